// Write a C program to print Pascal's triangle, each number the sum of the two
// above it.
#include<stdio.h>

int main()
{
    int n, i, j, c;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 0; i < n; i++) {
        for (j = 0; j < n - i - 1; j++)
            printf("  ");
        c = 1;
        for (j = 0; j <= i; j++) {
            printf("%4d", c);
            c = c * (i - j) / (j + 1);   // next binomial coefficient of the row
        }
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
         1   1
       1   2   1
     1   3   3   1
   1   4   6   4   1
*/
