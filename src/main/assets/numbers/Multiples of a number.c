// Write a C program to print the first n multiples of a number.
#include<stdio.h>

int main()
{
    int num, n, i;
    printf("Enter the number: ");
    scanf("%d", &num);
    printf("How many multiples? ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++)
        printf("%d x %d = %d\n", num, i, num * i);
    return 0;
}
/*
Sample run
Input:
7
5
Output:
Enter the number: How many multiples? 
7 x 1 = 7
7 x 2 = 14
7 x 3 = 21
7 x 4 = 28
7 x 5 = 35
*/
