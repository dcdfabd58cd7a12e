// Write a C program to implement a circular queue with an array, so that
// freed places at the front are used again.
#include<stdio.h>

#define MAX 4

int queue[MAX], front = 0, count = 0;

void insert(int x)
{
    if (count == MAX)
        printf("Queue is full\n");
    else {
        queue[(front + count) % MAX] = x;   // wraps round to the start
        count++;
    }
}

void delete()
{
    if (count == 0)
        printf("Queue is empty\n");
    else {
        printf("Deleted %d\n", queue[front]);
        front = (front + 1) % MAX;
        count--;
    }
}

void display()
{
    int i;
    printf("Queue (front first): ");
    for (i = 0; i < count; i++)
        printf("%d ", queue[(front + i) % MAX]);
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
1 1
1 2
1 3
1 4
1 5
2
2
1 5
1 6
3
4
Output:
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: Queue is full
1.Insert 2.Delete 3.Display 4.Exit
Choice: Deleted 1
1.Insert 2.Delete 3.Display 4.Exit
Choice: Deleted 2
1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (front first): 3 4 5 6 
1.Insert 2.Delete 3.Display 4.Exit
Choice: 
*/
