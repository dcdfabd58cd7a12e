// Write a C program to implement a queue with an array: insert, delete and display.
#include<stdio.h>

#define MAX 5

int queue[MAX], front = 0, rear = -1;

void insert(int x)
{
    if (rear == MAX - 1)
        printf("Queue is full\n");
    else
        queue[++rear] = x;
}

void delete()
{
    if (front > rear)
        printf("Queue is empty\n");
    else
        printf("Deleted %d\n", queue[front++]);
}

void display()
{
    int i;
    printf("Queue (front first): ");
    for (i = front; i <= rear; i++)
        printf("%d ", queue[i]);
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
            delete();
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
2
3
4
Output:
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Deleted 10
1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (front first): 20 30 
1.Insert 2.Delete 3.Display 4.Exit
Choice: 
*/
