// Write a C program to print Floyd's triangle: rows of consecutive numbers,
// row i holding i numbers.
#include<stdio.h>

int main()
{
    int n, i, j, k = 1;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++) {
        for (j = 1; j <= i; j++)
            printf("%4d", k++);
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
   1
   2   3
   4   5   6
   7   8   9  10
  11  12  13  14  15
*/
