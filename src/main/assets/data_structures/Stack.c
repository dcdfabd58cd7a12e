// Write a C program to implement a stack with an array: push, pop and display.
#include<stdio.h>

#define MAX 5

int stack[MAX], top = -1;

void push(int x)
{
    if (top == MAX - 1)
        printf("Stack overflow\n");
    else
        stack[++top] = x;
}

void pop()
{
    if (top == -1)
        printf("Stack underflow\n");
    else
        printf("Popped %d\n", stack[top--]);
}

void display()
{
    int i;
    printf("Stack (top first): ");
    for (i = top; i >= 0; i--)
        printf("%d ", stack[i]);
    printf("\n");
}

int main()
{
    int choice, x;
    do {
        printf("1.Push 2.Pop 3.Display 4.Exit\nChoice: ");
        if (scanf("%d", &choice) != 1)
            break;
        switch (choice) {
        case 1:
            printf("Value: ");
            scanf("%d", &x);
            push(x);
            break;
        case 2:
            pop();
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
1 10
1 20
1 30
3
2
3
4
Output:
1.Push 2.Pop 3.Display 4.Exit
Choice: Value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Value: 1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (top first): 30 20 10 
1.Push 2.Pop 3.Display 4.Exit
Choice: Popped 30
1.Push 2.Pop 3.Display 4.Exit
Choice: Stack (top first): 20 10 
1.Push 2.Pop 3.Display 4.Exit
Choice: 
*/
