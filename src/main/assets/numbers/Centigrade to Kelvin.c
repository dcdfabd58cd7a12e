// Write a C program to convert a temperature from Centigrade to Kelvin.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Centigrade: ");
    scanf("%lf", &t);
    printf("\n%.2f Centigrade = %.2f Kelvin\n", t, t + 273.15);
    return 0;
}
/*
Sample run
Input:
25
Output:
Enter the temperature in Centigrade: 
25.00 Centigrade = 298.15 Kelvin
*/
