// Write a C program to print the first n terms of the Fibonacci series.
#include<stdio.h>

int main()
{
    int n, i;
    long a = 0, b = 1, next;
    printf("Enter the number of terms: ");
    scanf("%d", &n);
    printf("\nFibonacci series: ");
    for (i = 0; i < n; i++) {
        printf("%ld ", a);
        next = a + b;
        a = b;
        b = next;
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
10
Output:
Enter the number of terms: 
Fibonacci series: 0 1 1 2 3 5 8 13 21 34 
*/
