// Write a C program to check whether a number is even or odd.
#include<stdio.h>

int main()
{
    int n;
    printf("Enter an integer: ");
    scanf("%d", &n);
    // a number is even when 2 divides it without remainder
    if (n % 2 == 0)
        printf("\n%d is even\n", n);
    else
        printf("\n%d is odd\n", n);
    return 0;
}
/*
Sample run
Input:
17
Output:
Enter an integer: 
17 is odd
*/
