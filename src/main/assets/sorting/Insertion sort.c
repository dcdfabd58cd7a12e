// Write a C program to sort an array in ascending order with insertion sort.
#include<stdio.h>

int main()
{
    int a[100], n, i, j, key;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 1; i < n; i++) {
        key = a[i];
        // shift the larger sorted elements right to make room for key
        for (j = i - 1; j >= 0 && a[j] > key; j--)
            a[j + 1] = a[j];
        a[j + 1] = key;
    }
    printf("\nSorted array: ");
    for (i = 0; i < n; i++)
        printf("%d ", a[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
8
29 3 72 15 8 41 3 56
Output:
Enter the number of elements: Enter 8 elements: 
Sorted array: 3 3 8 15 29 41 56 72 
*/
