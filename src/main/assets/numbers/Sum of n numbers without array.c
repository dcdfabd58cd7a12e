// Write a C program to find the sum of n numbers without using an array.
#include<stdio.h>

int main()
{
    int n, i;
    double x, sum = 0;
    printf("How many numbers? ");
    scanf("%d", &n);
    printf("Enter %d numbers: ", n);
    for (i = 0; i < n; i++) {
        scanf("%lf", &x);
        sum += x;   // each number is added as soon as it is read
    }
    printf("\nSum = %g\n", sum);
    return 0;
}
/*
Sample run
Input:
5
4 8 15 16 23
Output:
How many numbers? Enter 5 numbers: 
Sum = 66
*/
