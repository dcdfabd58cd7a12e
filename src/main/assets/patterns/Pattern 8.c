// Write a C program to print a triangle of letters:
// A
// A B
// A B C
#include<stdio.h>

int main()
{
    int n, i, j;
    printf("Enter the number of rows: ");
    scanf("%d", &n);
    printf("\n");
    for (i = 1; i <= n && i <= 26; i++) {
        for (j = 0; j < i; j++)
            printf("%c ", 'A' + j);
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
A 
A B 
A B C 
A B C D 
A B C D E 
*/
