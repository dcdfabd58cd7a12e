// Write a C program to print an inverted triangle of numbers:
// 1 2 3
// 1 2
// 1
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = n; i >= 1; i--) {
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
1 2 3 4 5 
1 2 3 4 
1 2 3 
1 2 
1 
*/
