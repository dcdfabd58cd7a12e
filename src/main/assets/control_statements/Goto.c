// Write a C program that uses goto to ask again until a positive number is entered.
#include<stdio.h>

int main()
{
    int n;
ask:
    printf("Enter a positive number: ");
    if (scanf("%d", &n) != 1)
        return 1;
    if (n <= 0)
        goto ask;   // jumps back to the label
    printf("\nYou entered %d\n", n);
    return 0;
}
/*
Sample run
Input:
-4
0
7
Output:
Enter a positive number: Enter a positive number: Enter a positive number: 
You entered 7
*/
