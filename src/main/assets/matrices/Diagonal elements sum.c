// Write a C program to find the sums of the main and the secondary diagonal
// of a square matrix.
#include<stdio.h>

int main()
{
    int a[10][10], n, i, j, main = 0, secondary = 0;
    printf("Enter the order of the square matrix: ");
    scanf("%d", &n);
    printf("Enter the matrix:\n");
    for (i = 0; i < n; i++)
        for (j = 0; j < n; j++)
            scanf("%d", &a[i][j]);
    for (i = 0; i < n; i++) {
        main += a[i][i];
        secondary += a[i][n - 1 - i];
    }
    printf("\nSum of the main diagonal = %d\n", main);
    printf("Sum of the secondary diagonal = %d\n", secondary);
    return 0;
}
/*
Sample run
Input:
3
1 2 3
4 5 6
7 8 9
Output:
Enter the order of the square matrix: Enter the matrix:

Sum of the main diagonal = 15
Sum of the secondary diagonal = 15
*/
