// Write a C program that uses continue to print only the odd numbers from 1 to n.
#include<stdio.h>

int main()
{
    int n, i;
    printf("Enter n: ");
    scanf("%d", &n);
    printf("\nOdd numbers: ");
    for (i = 1; i <= n; i++) {
        if (i % 2 == 0)
            continue;   // skips the rest of this pass
        printf("%d ", i);
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
15
Output:
Enter n: 
Odd numbers: 1 3 5 7 9 11 13 15 
*/
