// Write a C program to print a diamond of stars (n rows in the upper half).
#include<stdio.h>

int main()
{
    int n, i, j, k;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1 - n; i <= n - 1; i++) {
        k = i < 0 ? -i : i;   // distance from the middle row
        for (j = 0; j < k; j++)
            printf(" ");
        for (j = 0; j < n - k; j++)
            printf("* ");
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
    * 
   * * 
  * * * 
 * * * * 
* * * * * 
 * * * * 
  * * * 
   * * 
    * 
*/
