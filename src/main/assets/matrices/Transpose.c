// Write a C program to find the transpose of a matrix.
#include<stdio.h>

int main()
{
    int a[10][10], r, c, i, j;
    printf("Enter the rows and columns: ");
    scanf("%d %d", &r, &c);
    printf("Enter the matrix:\n");
    for (i = 0; i < r; i++)
        for (j = 0; j < c; j++)
            scanf("%d", &a[i][j]);
    // row i of the transpose is column i of the matrix
    printf("\nTranspose:\n");
    for (j = 0; j < c; j++) {
        for (i = 0; i < r; i++)
            printf("%5d", a[i][j]);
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
Output:
Enter the rows and columns: Enter the matrix:

Transpose:
    1    4
    2    5
    3    6
*/
