// Write a C program that uses a for loop to print the multiplication table of a number.
#include<stdio.h>

int main()
{
    int n, i;
    printf("Enter a number: ");
    scanf("%d", &n);
    printf("\n");
    // initialisation; condition; update
    for (i = 1; i <= 10; i++)
        printf("%d x %2d = %d\n", n, i, n * i);
    return 0;
}
/*
Sample run
Input:
9
Output:
Enter a number: 
9 x  1 = 9
9 x  2 = 18
9 x  3 = 27
9 x  4 = 36
9 x  5 = 45
9 x  6 = 54
9 x  7 = 63
9 x  8 = 72
9 x  9 = 81
9 x 10 = 90
*/
