// Write a C program to swap two numbers with a function that takes pointers.
#include<stdio.h>

void swap(int *a, int *b)
{
    int temp = *a;
    *a = *b;
    *b = temp;
}

int main()
{
    int x, y;
    printf("Enter two numbers: ");
    scanf("%d %d", &x, &y);
    swap(&x, &y);   // the function changes x and y through their addresses
    printf("\nAfter swapping: x = %d, y = %d\n", x, y);
    return 0;
}
/*
Sample run
Input:
15 40
Output:
Enter two numbers: 
After swapping: x = 40, y = 15
*/
