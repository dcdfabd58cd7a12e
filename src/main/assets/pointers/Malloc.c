// Write a C program that allocates an array of n integers with malloc(),
// reads it and prints its sum.
#include<stdio.h>
#include<stdlib.h>

int main()
{
    int n, i, sum = 0;
    int *p;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    p = (int *) malloc(n * sizeof(int));   // the memory is not initialised
    if (p == NULL) {
        printf("\nOut of memory\n");
        return 1;
    }
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++) {
        scanf("%d", p + i);
        sum += *(p + i);
    }
    printf("\nSum = %d\n", sum);
    free(p);
    return 0;
}
/*
Sample run
Input:
5
3 6 9 12 15
Output:
Enter the number of elements: Enter 5 elements: 
Sum = 45
*/
