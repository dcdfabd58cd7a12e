// Write a C program to find the GCD of two numbers with recursion.
#include<stdio.h>

int gcd(int a, int b)
{
    // gcd(a, b) = gcd(b, a mod b), and gcd(a, 0) = a
    if (b == 0)
        return a;
    return gcd(b, a % b);
}

int main()
{
    int a, b;
    printf("Enter two numbers: ");
    scanf("%d %d", &a, &b);
    printf("\nGCD = %d\n", gcd(a, b));
    return 0;
}
/*
Sample run
Input:
270 192
Output:
Enter two numbers: 
GCD = 6
*/
