// Write a C program that grows a dynamically allocated array with realloc().
#include<stdio.h>
#include<stdlib.h>

int main()
{
    int n, more, i;
    int *p, *bigger;
    printf("Enter the number of elements: ");
    scanf("%d", &n);
    p = (int *) malloc(n * sizeof(int));
    if (p == NULL)
        return 1;
    printf("Enter %d elements: ", n);
    for (i = 0; i < n; i++)
        scanf("%d", &p[i]);
    printf("How many more elements? ");
    scanf("%d", &more);
    // realloc keeps the old elements; on failure the old block stays valid
    bigger = (int *) realloc(p, (n + more) * sizeof(int));
    if (bigger == NULL) {
        free(p);
        return 1;
    }
    p = bigger;
    printf("Enter %d more elements: ", more);
    for (i = n; i < n + more; i++)
        scanf("%d", &p[i]);
    printf("\nAll elements: ");
    for (i = 0; i < n + more; i++)
        printf("%d ", p[i]);
    printf("\n");
    free(p);
    return 0;
}
/*
Sample run
Input:
3
1 2 3
2
4 5
Output:
Enter the number of elements: Enter 3 elements: How many more elements? Enter 2 more elements: 
All elements: 1 2 3 4 5 
*/
