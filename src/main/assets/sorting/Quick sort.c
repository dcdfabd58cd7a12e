// Write a C program to sort an array in ascending order with quick sort.
#include<stdio.h>

void quickSort(int a[], int low, int high)
{
    int pivot, i, j, temp;
    if (low >= high)
        return;
    pivot = a[high];
    i = low - 1;
    // elements smaller than the pivot go to the left part
    for (j = low; j < high; j++)
        if (a[j] < pivot) {
            i++;
            temp = a[i];
            a[i] = a[j];
            a[j] = temp;
        }
    temp = a[i + 1];
    a[i + 1] = a[high];
    a[high] = temp;
    quickSort(a, low, i);
    quickSort(a, i + 2, high);
}

int main()
{
    int a[100], n, i;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    quickSort(a, 0, n - 1);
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
