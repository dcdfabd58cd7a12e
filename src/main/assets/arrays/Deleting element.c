// Write a C program to delete the element at a given position of an array.
#include<stdio.h>

int main()
{
    int a[100], n, i, pos;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    printf("Enter the position to delete (1 to %d): ", n);
    scanf("%d", &pos);
    if (pos < 1 || pos > n) {
        printf("\nInvalid position\n");
        return 1;
    }
    // shift every later element one place to the left
    for (i = pos - 1; i < n - 1; i++)
        a[i] = a[i + 1];
    n--;
    printf("\nArray after deletion: ");
    for (i = 0; i < n; i++)
        printf("%d ", a[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
5
10 20 30 40 50
3
Output:
Enter the number of elements: Enter 5 elements: Enter the position to delete (1 to 5): 
Array after deletion: 10 20 40 50 
*/
