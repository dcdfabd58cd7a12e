// Write a C program that allocates an array with calloc() and shows that its
// elements start at zero.
#include<stdio.h>
#include<stdlib.h>

int main()
{
    int n, i;
    int *p;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    p = (int *) calloc(n, sizeof(int));   // every byte is set to zero
    if (p == NULL) {
        printf("\nOut of memory\n");
        return 1;
    }
    printf("\nElements after calloc: ");
    for (i = 0; i < n; i++)
        printf("%d ", p[i]);
    for (i = 0; i < n; i++)
        p[i] = (i + 1) * (i + 1);
    printf("\nElements after filling with squares: ");
    for (i = 0; i < n; i++)
        printf("%d ", p[i]);
    printf("\n");
    free(p);
    return 0;
}
/*
Sample run
Input:
5
Output:
Enter the number of elements: 
Elements after calloc: 0 0 0 0 0 
Elements after filling with squares: 1 4 9 16 25 
*/
