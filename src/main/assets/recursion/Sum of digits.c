// Write a C program to find the sum of the digits of a number with recursion.
#include<stdio.h>

int sumOfDigits(long n)
{
    if (n == 0)
        return 0;
    return n % 10 + sumOfDigits(n / 10);
}

int main()
{
    long n;
    printf("Enter a number: ");
    scanf("%ld", &n);
    printf("\nSum of digits = %d\n", sumOfDigits(n < 0 ? -n : n));
    return 0;
}
/*
Sample run
Input:
4096
Output:
Enter a number: 
Sum of digits = 19
*/
