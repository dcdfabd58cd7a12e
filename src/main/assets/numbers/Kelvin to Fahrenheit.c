// Write a C program to convert a temperature from Kelvin to Fahrenheit.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Kelvin: ");
    scanf("%lf", &t);
    printf("\n%.2f Kelvin = %.2f Fahrenheit\n", t, (t - 273.15) * 9 / 5 + 32);
    return 0;
}
/*
Sample run
Input:
300
Output:
Enter the temperature in Kelvin: 
300.00 Kelvin = 80.33 Fahrenheit
*/
