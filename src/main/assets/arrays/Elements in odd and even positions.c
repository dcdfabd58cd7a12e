// Write a C program to print the elements of an array at odd and at even
// positions (positions counted from 1).
#include<stdio.h>

int main()
{
    int a[100], n, i;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    printf("\nElements at odd positions: ");
    for (i = 0; i < n; i += 2)
        printf("%d ", a[i]);
    printf("\nElements at even positions: ");
    for (i = 1; i < n; i += 2)
        printf("%d ", a[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
7
1 2 3 4 5 6 7
Output:
Enter the number of elements: Enter 7 elements: 
Elements at odd positions: 1 3 5 7 
Elements at even positions: 2 4 6 
*/
