// Write a C program to keep three queues in one array, each in its own part.
#include<stdio.h>

#define QUEUES 3
#define SIZE 3

int a[QUEUES * SIZE], front[QUEUES], count[QUEUES];

void insert(int q, int x)
{
    if (count[q] == SIZE)
        printf("Queue %d is full\n", q + 1);
    else {
        // queue q owns a[q * SIZE] to a[q * SIZE + SIZE - 1], used circularly
        a[q * SIZE + (front[q] + count[q]) % SIZE] = x;
        count[q]++;
    }
}

void delete(int q)
{
    if (count[q] == 0)
        printf("Queue %d is empty\n", q + 1);
    else {
        printf("Deleted %d from queue %d\n", a[q * SIZE + front[q]], q + 1);
        front[q] = (front[q] + 1) % SIZE;
        count[q]--;
    }
}

void display()
{
    int q, i;
    for (q = 0; q < QUEUES; q++) {
        printf("Queue %d: ", q + 1);
        for (i = 0; i < count[q]; i++)
            printf("%d ", a[q * SIZE + (front[q] + i) % SIZE]);
        printf("\n");
    }
}

int main()
{
    int choice, q, x;
    do {
        printf("1.Insert 2.Delete 3.Display 4.Exit\nChoice: ");
        if (scanf("%d", &choice) != 1)
            break;
        if ((choice == 1 || choice == 2)) {
            printf("Queue (1 to %d): ", QUEUES);
            scanf("%d", &q);
            if (q < 1 || q > QUEUES) {
                printf("No such queue\n");
                continue;
            }
            if (choice == 1) {
                printf("Value: ");
                scanf("%d", &x);
                insert(q - 1, x);
            } else
                delete(q - 1);
        } else if (choice == 3)
            display();
    } while (choice != 4);
    return 0;
}
/*
Sample run
Input:
1 1 5
1 1 6
1 3 70
2 1
3
4
Output:
1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (1 to 3): Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (1 to 3): Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (1 to 3): Value: 1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue (1 to 3): Deleted 5 from queue 1
1.Insert 2.Delete 3.Display 4.Exit
Choice: Queue 1: 6 
Queue 2: 
Queue 3: 70 
1.Insert 2.Delete 3.Display 4.Exit
Choice: 
*/
