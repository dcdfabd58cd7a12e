// Write a C program to print a triangle of alternating 1s and 0s:
// 1
// 0 1
// 1 0 1
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++) {
        for (j = 1; j <= i; j++)
            printf("%d ", (i + j) % 2 == 0 ? 1 : 0);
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
0 1 
1 0 1 
0 1 0 1 
1 0 1 0 1 
*/
