// Write a C program to search for an element in a sorted array with binary search.
#include<stdio.h>

int main()
{
    int a[100], n, i, key, low, high, mid;
    printf("Enter the number of elements in ascending order: ");
    scanf("%d", &n);
    printf("Enter %d elements in ascending order: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    printf("Enter the element to search: ");
    scanf("%d", &key);
    low = 0;
    high = n - 1;
    while (low <= high) {
        mid = (low + high) / 2;
        if (a[mid] == key) {
            printf("\n%d found at position %d\n", key, mid + 1);
            return 0;
        }
        // the key can only be in the half on its side of a[mid]
        if (a[mid] < key)
            low = mid + 1;
        else
            high = mid - 1;
    }
    printf("\n%d not found\n", key);
    return 0;
}
/*
Sample run
Input:
7
3 8 15 21 34 47 60
34
Output:
Enter the number of elements in ascending order: Enter 7 elements in ascending order: Enter the element to search: 
34 found at position 5
*/
