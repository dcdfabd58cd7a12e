// Write a C program to print all prime numbers in a given range.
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
    int low, high, n;
    printf("Enter the range (low high): ");
    scanf("%d %d", &low, &high);
    printf("\nPrime numbers between %d and %d: ", low, high);
    for (n = low; n <= high; n++)
        if (isPrime(n))
            printf("%d ", n);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
10 50
Output:
Enter the range (low high): 
Prime numbers between 10 and 50: 11 13 17 19 23 29 31 37 41 43 47 
*/
