// Write a C program that reads numbers and uses break to leave the loop at
// the first negative number.
#include<stdio.h>

int main()
{
    int i, x, sum = 0;
    printf("Enter up to 10 numbers, a negative one stops: ");
    for (i = 0; i < 10; i++) {
        scanf("%d", &x);
        if (x < 0)
            break;   // leaves the loop at once
        sum += x;
    }
    printf("\n%d numbers read, sum = %d\n", i, sum);
    return 0;
}
/*
Sample run
Input:
4 9 16 -1 25
Output:
Enter up to 10 numbers, a negative one stops: 
3 numbers read, sum = 29
*/
