// Write a C program to build a doubly linked list: insert at the end, delete a
// value, and display it forwards and backwards.
#include<stdio.h>
#include<stdlib.h>

struct node {
    int data;
    struct node *prev, *next;
};

struct node *head = NULL, *tail = NULL;

void insert(int x)
{
    struct node *n = malloc(sizeof(struct node));
    if (n == NULL)
        return;
    n->data = x;
    n->next = NULL;
    n->prev = tail;
    if (tail == NULL)
        head = n;
    else
        tail->next = n;
    tail = n;
}

void delete(int x)
{
    struct node *p = head;
    while (p != NULL && p->data != x)
        p = p->next;
    if (p == NULL) {
        printf("%d not found\n", x);
        return;
    }
    // link the neighbours to each other, or move head and tail
    if (p->prev != NULL)
        p->prev->next = p->next;
    else
        head = p->next;
    if (p->next != NULL)
        p->next->prev = p->prev;
    else
        tail = p->prev;
    free(p);
    printf("Deleted %d\n", x);
}

void display()
{
    struct node *p;
    printf("Forwards: ");
    for (p = head; p != NULL; p = p->next)
        printf("%d ", p->data);
    printf("\nBackwards: ");
    for (p = tail; p != NULL; p = p->prev)
        printf("%d ", p->data);
    printf("\n");
}

int main()
{
    int choice, x;
    do {
        printf("1.Insert 2.Delete 3.Display 4.Exit\nChoice: ");
        if (scanf("%d", &choice) != 1)
            break;
        switch (choice) {
        case 1:
            printf("Value: ");
            scanf("%d", &x);
            insert(x);
            break;
        case 2:
            printf("Value: ");
            scanf("%d", &x);
            delete(x);
            break;
        case 3:
            display();
            break;
        }
    } while (choice != 4);
    while (head != NULL) {
        struct node *next = head->next;
        free(head);
        head = next;
    }
    return 0;
}
/*
Sample run
Input:
1 10
1 20
1 30
2 10
3
4
Output:
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: Deleted 10
1.Insert 2.Delete 3.Display 4.Exit
Choice: Forwards: 20 30 
Backwards: 30 20 
1.Insert 2.Delete 3.Display 4.Exit
Choice: 
*/
