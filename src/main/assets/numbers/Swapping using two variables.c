// Write a C program to swap two numbers without a third variable.
#include<stdio.h>

int main()
{
    int a, b;
    printf("Enter a and b: ");
    scanf("%d %d", &a, &b);
    a = a + b;
    b = a - b;   // b now holds the old a
    a = a - b;   // a now holds the old b
    printf("\nAfter swapping: a = %d, b = %d\n", a, b);
    return 0;
}
/*
Sample run
Input:
10 20
Output:
Enter a and b: 
After swapping: a = 20, b = 10
*/
