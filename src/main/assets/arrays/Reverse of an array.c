// Write a C program to reverse the elements of an array in place.
#include<stdio.h>

int main()
{
    int a[100], n, i, temp;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    // swap the first with the last, the second with the last but one, ...
    for (i = 0; i < n / 2; i++) {
        temp = a[i];
        a[i] = a[n - 1 - i];
        a[n - 1 - i] = temp;
    }
    printf("\nReversed array: ");
    for (i = 0; i < n; i++)
        printf("%d ", a[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
6
1 2 3 4 5 6
Output:
Enter the number of elements: Enter 6 elements: 
Reversed array: 6 5 4 3 2 1 
*/
