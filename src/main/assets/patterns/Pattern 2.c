// Write a C program to print an inverted right triangle of stars:
// * * *
// * *
// *
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = n; i >= 1; i--) {
        for (j = 1; j <= i; j++)
            printf("* ");
        printf("\n");
    }
    return 0;
}
/*
Sample run
Input:
5
Output:
Enter the number of rows: 
* * * * * 
* * * * 
* * * 
* * 
* 
*/
