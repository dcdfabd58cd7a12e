// Write a C program that shows the difference between call by value and call
// by reference.
#include<stdio.h>

void byValue(int x)
{
    x = x * 10;   // changes only the copy
}

void byReference(int *x)
{
    *x = *x * 10;   // changes the caller's variable
}

int main()
{
    int n;
    printf("Enter a number: ");
    scanf("%d", &n);
    byValue(n);
    printf("\nAfter call by value: %d\n", n);
    byReference(&n);
    printf("After call by reference: %d\n", n);
    return 0;
}
/*
Sample run
Input:
7
Output:
Enter a number: 
After call by value: 7
After call by reference: 70
*/
