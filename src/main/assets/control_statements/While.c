// Write a C program that uses a while loop to print the numbers from 1 to n
// and their sum.
#include<stdio.h>

int main()
{
    int n, i = 1, sum = 0;
    printf("Enter n: ");
    scanf("%d", &n);
    printf("\n");
    // the condition is tested before every pass
    while (i <= n) {
        printf("%d ", i);
        sum += i;
        i++;
    }
    printf("\nSum = %d\n", sum);
    return 0;
}
/*
Sample run
Input:
10
Output:
Enter n: 
1 2 3 4 5 6 7 8 9 10 
Sum = 55
*/
