// Write a C program to print a number pyramid that counts up and down:
//     1
//   1 2 1
// 1 2 3 2 1
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n; i++) {
        for (j = 1; j <= n - i; j++)
            printf("  ");
        for (j = 1; j <= i; j++)
            printf("%d ", j);
        for (j = i - 1; j >= 1; j--)
            printf("%d ", j);
        printf("\n");
    }
    return 0;
}
/*
Sample run
Input:
4
Output:
Enter the number of rows: 
      1 
    1 2 1 
  1 2 3 2 1 
1 2 3 4 3 2 1 
*/
