// Write a C program to keep two stacks in one array, the first growing from
// the left end and the second from the right end.
#include<stdio.h>

#define MAX 6

int a[MAX], top1 = -1, top2 = MAX;

void push(int s, int x)
{
    if (top1 + 1 == top2) {   // the two stacks have met
        printf("Array is full\n");
        return;
    }
    if (s == 1)
        a[++top1] = x;
    else
        a[--top2] = x;
}

void pop(int s)
{
    if (s == 1 && top1 >= 0)
        printf("Popped %d from stack 1\n", a[top1--]);
    else if (s == 2 && top2 < MAX)
        printf("Popped %d from stack 2\n", a[top2++]);
    else
        printf("Stack %d is empty\n", s);
}

void display()
{
    int i;
    printf("Stack 1 (top first): ");
    for (i = top1; i >= 0; i--)
        printf("%d ", a[i]);
    printf("\nStack 2 (top first): ");
    for (i = top2; i < MAX; i++)
        printf("%d ", a[i]);
    printf("\n");
}

int main()
{
    int choice, s, x;
    do {
        printf("1.Push 2.Pop 3.Display 4.Exit\nChoice: ");
        if (scanf("%d", &choice) != 1)
            break;
        switch (choice) {
        case 1:
            printf("Stack (1 or 2) and value: ");
            scanf("%d %d", &s, &x);
            push(s, x);
            break;
        case 2:
            printf("Stack (1 or 2): ");
            scanf("%d", &s);
            pop(s);
            break;
        case 3:
            display();
            break;
        }
    } while (choice != 4);
    return 0;
}
/*
Sample run
Input:
1 1 10
1 1 20
1 2 90
1 2 80
3
2 2
3
4
Output:
1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (1 or 2) and value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (1 or 2) and value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (1 or 2) and value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (1 or 2) and value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Stack 1 (top first): 20 10 
Stack 2 (top first): 80 90 
1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (1 or 2): Popped 80 from stack 2
1.Push 2.Pop 3.Display 4.Exit
Choice: Stack 1 (top first): 20 10 
Stack 2 (top first): 90 
1.Push 2.Pop 3.Display 4.Exit
Choice: 
*/
