// Write a C program to sort n strings in alphabetical order.
#include<stdio.h>
#include<string.h>

int main()
{
    char names[20][50], temp[50];
    int n, i, j;
    printf("How many strings? ");
    scanf("%d", &n);
    printf("Enter %d strings: ", n);
    for (i = 0; i < n; i++)
        scanf("%49s", names[i]);
    for (i = 0; i < n - 1; i++)
        for (j = i + 1; j < n; j++)
            if (strcmp(names[i], names[j]) > 0) {
                strcpy(temp, names[i]);
                strcpy(names[i], names[j]);
                strcpy(names[j], temp);
            }
    printf("\nSorted strings:\n");
    for (i = 0; i < n; i++)
        printf("%s\n", names[i]);
    return 0;
}
/*
Sample run
Input:
5
mango apple peach banana cherry
Output:
How many strings? Enter 5 strings: 
Sorted strings:
apple
banana
cherry
mango
peach
*/
