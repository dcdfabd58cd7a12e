// Write a C program to multiply two matrices.
#include<stdio.h>

int main()
{
    int a[10][10], b[10][10], p[10][10], r1, c1, r2, c2, i, j, k;
    printf("Enter the rows and columns of the first matrix: ");
    scanf("%d %d", &r1, &c1);
    printf("Enter the rows and columns of the second matrix: ");
    scanf("%d %d", &r2, &c2);
    if (c1 != r2) {
        printf("\nThe columns of the first must equal the rows of the second\n");
        return 1;
    }
    printf("Enter the first matrix:\n");
    for (i = 0; i < r1; i++)
        for (j = 0; j < c1; j++)
            scanf("%d", &a[i][j]);
    printf("Enter the second matrix:\n");
    for (i = 0; i < r2; i++)
        for (j = 0; j < c2; j++)
            scanf("%d", &b[i][j]);
    // p[i][j] is row i of a times column j of b
    for (i = 0; i < r1; i++)
        for (j = 0; j < c2; j++) {
            p[i][j] = 0;
            for (k = 0; k < c1; k++)
                p[i][j] += a[i][k] * b[k][j];
        }
    printf("\nProduct:\n");
    for (i = 0; i < r1; i++) {
        for (j = 0; j < c2; j++)
            printf("%5d", p[i][j]);
        printf("\n");
    }
    return 0;
}
/*
Sample run
Input:
2 3
3 2
1 2 3
4 5 6
7 8
9 10
11 12
Output:
Enter the rows and columns of the first matrix: Enter the rows and columns of the second matrix: Enter the first matrix:
Enter the second matrix:

Product:
   58   64
  139  154
*/
