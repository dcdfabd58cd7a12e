// Write a C program to print a triangle where row i repeats the number i:
// 1
// 2 2
// 3 3 3
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++) {
        for (j = 1; j <= i; j++)
            printf("%d ", i);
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
2 2 
3 3 3 
4 4 4 4 
5 5 5 5 5 
*/
