// Write a C program to find the second largest distinct element of an array.
#include<stdio.h>
#include<limits.h>

int main()
{
    int a[100], n, i, first = INT_MIN, second = INT_MIN;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 0; i < n; i++) {
        if (a[i] > first) {
            second = first;
            first = a[i];
        } else if (a[i] > second && a[i] < first)
            second = a[i];
    }
    if (second == INT_MIN)
        printf("\nThere is no second largest element\n");
    else
        printf("\nSecond largest element = %d\n", second);
    return 0;
}
/*
Sample run
Input:
7
12 45 7 45 33 19 2
Output:
Enter the number of elements: Enter 7 elements: 
Second largest element = 33
*/
