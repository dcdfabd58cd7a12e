// Write a C program to find the LCM (least common multiple) of two numbers.
#include<stdio.h>

int main()
{
    int a, b, x, y, r;
    printf("Enter two numbers: ");
    scanf("%d %d", &a, &b);
    x = a;
    y = b;
    while (y != 0) {
        r = x % y;
        x = y;
        y = r;
    }
    // LCM = a * b / GCD
    printf("\nLCM of %d and %d = %d\n", a, b, a / x * b);
    return 0;
}
/*
Sample run
Input:
12 18
Output:
Enter two numbers: 
LCM of 12 and 18 = 36
*/
