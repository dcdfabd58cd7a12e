// Write a C program to find the GCD (greatest common divisor) of two numbers.
#include<stdio.h>

int main()
{
    int a, b, r;
    printf("Enter two numbers: ");
    scanf("%d %d", &a, &b);
    printf("\nGCD of %d and %d = ", a, b);
    // Euclid's algorithm
    while (b != 0) {
        r = a % b;
        a = b;
        b = r;
    }
    printf("%d\n", a);
    return 0;
}
/*
Sample run
Input:
84 36
Output:
Enter two numbers: 
GCD of 84 and 36 = 12
*/
