// Write a C program to check whether a number is perfect, that is, equal to
// the sum of its proper divisors.
#include<stdio.h>

int main()
{
    int n, i, sum = 0;
    printf("Enter a number: ");
    scanf("%d", &n);
    for (i = 1; i <= n / 2; i++)
        if (n % i == 0)
            sum += i;
    if (n > 1 && sum == n)
        printf("\n%d is a perfect number\n", n);
    else
        printf("\n%d is not a perfect number\n", n);
    return 0;
}
/*
Sample run
Input:
28
Output:
Enter a number: 
28 is a perfect number
*/
