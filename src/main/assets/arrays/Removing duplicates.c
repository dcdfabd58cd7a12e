// Write a C program to remove the duplicate elements of an array, keeping
// the first occurrence of each.
#include<stdio.h>

int main()
{
    int a[100], n, i, j, k = 0;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 0; i < n; i++) {
        // keep a[i] only if it is not already among the kept elements
        for (j = 0; j < k; j++)
            if (a[j] == a[i])
                break;
        if (j == k)
            a[k++] = a[i];
    }
    printf("\nArray without duplicates: ");
    for (i = 0; i < k; i++)
        printf("%d ", a[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
9
4 2 4 7 2 9 7 4 1
Output:
Enter the number of elements: Enter 9 elements: 
Array without duplicates: 4 2 7 9 1 
*/
