// Write a C program that reads n numbers and prints the largest and the smallest.
#include<stdio.h>

int main()
{
    int n, i, x, max, min;
    printf("How many numbers? ");
    scanf("%d", &n);
    printf("Enter %d numbers: ", n);
    scanf("%d", &x);
    max = min = x;
    for (i = 1; i < n; i++) {
        scanf("%d", &x);
        if (x > max)
            max = x;
        if (x < min)
            min = x;
    }
    printf("\nMaximum = %d\nMinimum = %d\n", max, min);
    return 0;
}
/*
Sample run
Input:
6
34 -7 88 12 0 5
Output:
How many numbers? Enter 6 numbers: 
Maximum = 88
Minimum = -7
*/
