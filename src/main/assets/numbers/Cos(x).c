// Write a C program to find cos(x), x in degrees, from the series
// 1 - x^2/2! + x^4/4! - ...
#include<stdio.h>

#define PI 3.14159265358979

int main()
{
    double degrees, x, term = 1, sum = 1;
    int i;
    printf("Enter x in degrees: ");
    scanf("%lf", &degrees);
    x = degrees * PI / 180;
    for (i = 1; i <= 20; i++) {
        term = -term * x * x / ((2 * i - 1) * (2 * i));
        sum += term;
    }
    printf("\ncos(%g) = %.6f\n", degrees, sum);
    return 0;
}
/*
Sample run
Input:
60
Output:
Enter x in degrees: 
cos(60) = 0.500000
*/
