// Write a C program to print a triangle of numbers:
// 1
// 1 2
// 1 2 3
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++) {
        for (j = 1; j <= i; j++)
            printf("%d ", j);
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
1 2 
1 2 3 
1 2 3 4 
1 2 3 4 5 
*/
