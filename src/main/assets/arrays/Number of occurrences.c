// Write a C program to count how many times an element occurs in an array.
#include<stdio.h>

int main()
{
    int a[100], n, i, key, count = 0;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    printf("Enter the element to count: ");
    scanf("%d", &key);
    for (i = 0; i < n; i++)
        if (a[i] == key)
            count++;
    printf("\n%d occurs %d time(s)\n", key, count);
    return 0;
}
/*
Sample run
Input:
8
2 5 2 8 2 9 5 1
2
Output:
Enter the number of elements: Enter 8 elements: Enter the element to count: 
2 occurs 3 time(s)
*/
