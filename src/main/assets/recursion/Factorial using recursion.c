// Write a C program to find the factorial of a number with recursion.
#include<stdio.h>

unsigned long long factorial(int n)
{
    if (n <= 1)
        return 1;
    return n * factorial(n - 1);
}

int main()
{
    int n;
    printf("Enter a number: ");
    scanf("%d", &n);
    if (n < 0) {
        printf("\nFactorial of a negative number does not exist\n");
        return 1;
    }
    printf("\n%d! = %llu\n", n, factorial(n));
    return 0;
}
/*
Sample run
Input:
12
Output:
Enter a number: 
12! = 479001600
*/
