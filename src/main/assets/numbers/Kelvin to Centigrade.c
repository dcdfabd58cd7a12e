// Write a C program to convert a temperature from Kelvin to Centigrade.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Kelvin: ");
    scanf("%lf", &t);
    printf("\n%.2f Kelvin = %.2f Centigrade\n", t, t - 273.15);
    return 0;
}
/*
Sample run
Input:
0
Output:
Enter the temperature in Kelvin: 
0.00 Kelvin = -273.15 Centigrade
*/
