// Write a C program to check whether a prime number is a strong prime: a
// prime greater than the average of the primes just before and after it.
#include<stdio.h>

int isPrime(int n)
{
    int i;
    if (n < 2)
        return 0;
    for (i = 2; i * i <= n; i++)
        if (n % i == 0)
            return 0;
    return 1;
}

int main()
{
    int n, prev, next;
    printf("Enter a number: ");
    scanf("%d", &n);
    if (!isPrime(n) || n == 2) {
        printf("\n%d is not a strong prime\n", n);
        return 0;
    }
    for (prev = n - 1; !isPrime(prev); prev--)
        ;
    for (next = n + 1; !isPrime(next); next++)
        ;
    // n > (prev + next) / 2, kept in integers
    if (2 * n > prev + next)
        printf("\n%d is a strong prime (%d, %d)\n", n, prev, next);
    else
        printf("\n%d is not a strong prime (%d, %d)\n", n, prev, next);
    return 0;
}
/*
Sample run
Input:
11
Output:
Enter a number: 
11 is a strong prime (7, 13)
*/
