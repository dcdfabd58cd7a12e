// Write a C program to sort an array in ascending order with heap sort.
#include<stdio.h>

// moves a[root] down until the subtree rooted there is a max-heap of size n
void heapify(int a[], int n, int root)
{
    int largest = root, left = 2 * root + 1, right = 2 * root + 2, temp;
    if (left < n && a[left] > a[largest])
        largest = left;
    if (right < n && a[right] > a[largest])
        largest = right;
    if (largest != root) {
        temp = a[root];
        a[root] = a[largest];
        a[largest] = temp;
        heapify(a, n, largest);
    }
}

int main()
{
    int a[100], n, i, temp;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = n / 2 - 1; i >= 0; i--)
        heapify(a, n, i);
    // move the largest element to the end and rebuild the heap on the rest
    for (i = n - 1; i > 0; i--) {
        temp = a[0];
        a[0] = a[i];
        a[i] = temp;
        heapify(a, i, 0);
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
