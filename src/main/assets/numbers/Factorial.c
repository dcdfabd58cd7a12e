// Write a C program to find the factorial of a number.
#include<stdio.h>

int main()
{
    int n, i;
    unsigned long long fact = 1;
    printf("Enter a number: ");
    scanf("%d", &n);
    if (n < 0) {
        printf("\nFactorial of a negative number does not exist\n");
        return 1;
    }
    for (i = 2; i <= n; i++)
        fact *= i;
    printf("\n%d! = %llu\n", n, fact);
    return 0;
}
/*
Sample run
Input:
10
Output:
Enter a number: 
10! = 3628800
*/
