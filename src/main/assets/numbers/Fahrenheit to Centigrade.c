// Write a C program to convert a temperature from Fahrenheit to Centigrade.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Fahrenheit: ");
    scanf("%lf", &t);
    printf("\n%.2f Fahrenheit = %.2f Centigrade\n", t, (t - 32) * 5 / 9);
    return 0;
}
/*
Sample run
Input:
212
Output:
Enter the temperature in Fahrenheit: 
212.00 Fahrenheit = 100.00 Centigrade
*/
