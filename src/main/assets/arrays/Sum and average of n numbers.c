// Write a C program to find the sum and the average of n numbers stored in
// an array.
#include<stdio.h>

int main()
{
    int a[100], n, i;
    long sum = 0;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &a[i]);
    for (i = 0; i < n; i++)
        sum += a[i];
    printf("\nSum = %ld\nAverage = %.2f\n", sum, (double) sum / n);
    return 0;
}
/*
Sample run
Input:
5
10 20 30 40 45
Output:
Enter the number of elements: Enter 5 elements: 
Sum = 145
Average = 29.00
*/
