// Write a C program to check whether a number is prime.
#include<stdio.h>

int main()
{
    int n, i, prime = 1;
    printf("Enter a number: ");
    scanf("%d", &n);
    if (n < 2)
        prime = 0;
    // a divisor, if any, is found at or below the square root
    for (i = 2; i * i <= n && prime; i++)
        if (n % i == 0)
            prime = 0;
    if (prime)
        printf("\n%d is a prime number\n", n);
    else
        printf("\n%d is not a prime number\n", n);
    return 0;
}
/*
Sample run
Input:
97
Output:
Enter a number: 
97 is a prime number
*/
