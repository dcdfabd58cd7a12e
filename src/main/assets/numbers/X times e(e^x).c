// Write a C program to find e^x from the series 1 + x + x^2/2! + x^3/3! + ...
#include<stdio.h>

int main()
{
    double x, term = 1, sum = 1;
    int i;
    printf("Enter x: ");
    scanf("%lf", &x);
    // each term is the previous one times x / i
    for (i = 1; i <= 50; i++) {
        term = term * x / i;
        sum += term;
    }
    printf("\ne^%g = %.6f\n", x, sum);
    return 0;
}
/*
Sample run
Input:
2
Output:
Enter x: 
e^2 = 7.389056
*/
