// Write a C program to find X raised to the power N (X^N) without pow().
#include<stdio.h>

int main()
{
    double x, result = 1;
    int n, i, negative = 0;
    printf("Enter X and N: ");
    scanf("%lf %d", &x, &n);
    if (n < 0) {
        negative = 1;
        n = -n;
    }
    for (i = 0; i < n; i++)
        result *= x;
    if (negative)
        result = 1 / result;
    printf("\nX^N = %g\n", result);
    return 0;
}
/*
Sample run
Input:
2 10
Output:
Enter X and N: 
X^N = 1024
*/
