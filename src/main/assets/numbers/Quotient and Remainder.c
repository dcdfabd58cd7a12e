// Write a C program that reads a dividend and a divisor and prints the
// quotient and the remainder.
#include<stdio.h>

int main()
{
    int dividend, divisor;
    printf("Enter dividend and divisor: ");
    scanf("%d %d", &dividend, &divisor);
    if (divisor == 0) {
        printf("\nDivision by zero is not allowed\n");
        return 1;
    }
    printf("\nQuotient = %d\n", dividend / divisor);
    printf("Remainder = %d\n", dividend % divisor);
    return 0;
}
/*
Sample run
Input:
47 6
Output:
Enter dividend and divisor: 
Quotient = 7
Remainder = 5
*/
