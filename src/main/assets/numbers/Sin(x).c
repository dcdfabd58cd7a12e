// Write a C program to find sin(x), x in degrees, from the series
// x - x^3/3! + x^5/5! - ...
#include<stdio.h>

#define PI 3.14159265358979

int main()
{
    double degrees, x, term, sum;
    int i;
    printf("Enter x in degrees: ");
    scanf("%lf", &degrees);
    x = degrees * PI / 180;
    term = sum = x;
    for (i = 1; i <= 20; i++) {
        term = -term * x * x / ((2 * i) * (2 * i + 1));
        sum += term;
    }
    printf("\nsin(%g) = %.6f\n", degrees, sum);
    return 0;
}
/*
Sample run
Input:
30
Output:
Enter x in degrees: 
sin(30) = 0.500000
*/
