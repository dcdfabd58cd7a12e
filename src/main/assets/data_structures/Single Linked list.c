// Write a C program to build a singly linked list: insert at the end, delete
// a value and display.
#include<stdio.h>
#include<stdlib.h>

struct node {
    int data;
    struct node *next;
};

struct node *head = NULL;

void insert(int x)
{
    struct node *n = malloc(sizeof(struct node)), *p;
    if (n == NULL)
        return;
    n->data = x;
    n->next = NULL;
    if (head == NULL)
        head = n;
    else {
        for (p = head; p->next != NULL; p = p->next)
            ;
        p->next = n;
    }
}

void delete(int x)
{
    struct node **link = &head, *gone;
    // link points at the pointer that leads to the current node
    while (*link != NULL && (*link)->data != x)
        link = &(*link)->next;
    if (*link == NULL) {
        printf("%d not found\n", x);
        return;
    }
    gone = *link;
    *link = gone->next;
    free(gone);
    printf("Deleted %d\n", x);
}

void display()
{
    struct node *p;
    printf("List: ");
    for (p = head; p != NULL; p = p->next)
        printf("%d -> ", p->data);
    printf("NULL\n");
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
3
2 20
3
4
Output:
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: List: 10 -> 20 -> 30 -> NULL
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: Deleted 20
1.Insert 2.Delete 3.Display 4.Exit
Choice: List: 10 -> 30 -> NULL
1.Insert 2.Delete 3.Display 4.Exit
Choice: 
*/
