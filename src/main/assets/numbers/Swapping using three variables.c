// Write a C program to swap two numbers using a third variable.
#include<stdio.h>

int main()
{
    int a, b, temp;
    printf("Enter a and b: ");
    scanf("%d %d", &a, &b);
    temp = a;
    a = b;
    b = temp;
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
