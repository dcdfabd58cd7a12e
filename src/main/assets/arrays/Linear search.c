// Write a C program to search for an element in an array with linear search.
#include<stdio.h>

int main()
{
    int a[100], n, i, key;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    printf("Enter the element to search: ");
    scanf("%d", &key);
    for (i = 0; i < n; i++)
        if (a[i] == key)
            break;
    if (i < n)
        printf("\n%d found at position %d\n", key, i + 1);
    else
        printf("\n%d not found\n", key);
    return 0;
}
/*
Sample run
Input:
6
34 12 9 55 71 3
55
Output:
Enter the number of elements: Enter 6 elements: Enter the element to search: 
55 found at position 4
*/
