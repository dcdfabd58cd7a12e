// Write a C program to convert a temperature from Fahrenheit to Kelvin.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Fahrenheit: ");
    scanf("%lf", &t);
    printf("\n%.2f Fahrenheit = %.2f Kelvin\n", t, (t - 32) * 5 / 9 + 273.15);
    return 0;
}
/*
Sample run
Input:
98.6
Output:
Enter the temperature in Fahrenheit: 
98.60 Fahrenheit = 310.15 Kelvin
*/
