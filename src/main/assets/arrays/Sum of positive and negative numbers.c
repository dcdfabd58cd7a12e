// Write a C program to find the sum of the positive and of the negative
// numbers of an array.
#include<stdio.h>

int main()
{
    int a[100], n, i, positive = 0, negative = 0;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 0; i < n; i++) {
        if (a[i] > 0)
            positive += a[i];
        else
            negative += a[i];
    }
    printf("\nSum of positive numbers = %d\n", positive);
    printf("Sum of negative numbers = %d\n", negative);
    return 0;
}
/*
Sample run
Input:
6
5 -3 8 -10 2 -1
Output:
Enter the number of elements: Enter 6 elements: 
Sum of positive numbers = 15
Sum of negative numbers = -14
*/
