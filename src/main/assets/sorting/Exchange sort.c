// Write a C program to sort an array in ascending order with exchange sort:
// each element is compared with every later one and swapped when larger.
#include<stdio.h>

int main()
{
    int a[100], n, i, j, temp;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 0; i < n - 1; i++)
        for (j = i + 1; j < n; j++)
            if (a[i] > a[j]) {
                temp = a[i];
                a[i] = a[j];
                a[j] = temp;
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
