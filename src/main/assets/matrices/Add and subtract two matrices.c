// Write a C program to add and subtract two matrices of the same order.
#include<stdio.h>

int main()
{
    int a[10][10], b[10][10], r, c, i, j;
    printf("Enter the rows and columns: ");
    scanf("%d %d", &r, &c);
    printf("Enter the first matrix:\n");
    for (i = 0; i < r; i++)
        for (j = 0; j < c; j++)
            scanf("%d", &a[i][j]);
    printf("Enter the second matrix:\n");
    for (i = 0; i < r; i++)
        for (j = 0; j < c; j++)
            scanf("%d", &b[i][j]);
    printf("\nSum:\n");
    for (i = 0; i < r; i++) {
        for (j = 0; j < c; j++)
            printf("%5d", a[i][j] + b[i][j]);
        printf("\n");
    }
    printf("Difference:\n");
    for (i = 0; i < r; i++) {
        for (j = 0; j < c; j++)
            printf("%5d", a[i][j] - b[i][j]);
        printf("\n");
    }
    return 0;
}
/*
Sample run
Input:
2 3
1 2 3
4 5 6
6 5 4
3 2 1
Output:
Enter the rows and columns: Enter the first matrix:
Enter the second matrix:

Sum:
    7    7    7
    7    7    7
Difference:
   -5   -3   -1
    1    3    5
*/
