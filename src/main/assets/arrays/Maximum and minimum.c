// Write a C program to find the largest and the smallest element of an array.
#include<stdio.h>

int main()
{
    int a[100], n, i, max, min;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    max = min = a[0];
    for (i = 1; i < n; i++) {
        if (a[i] > max)
            max = a[i];
        if (a[i] < min)
            min = a[i];
    }
    printf("\nMaximum = %d\nMinimum = %d\n", max, min);
    return 0;
}
/*
Sample run
Input:
6
23 -4 56 7 89 12
Output:
Enter the number of elements: Enter 6 elements: 
Maximum = 89
Minimum = -4
*/
