// Write a C program to convert a temperature from Centigrade to Fahrenheit.
#include<stdio.h>

int main()
{
    double t;
    printf("Enter the temperature in Centigrade: ");
    scanf("%lf", &t);
    printf("\n%.2f Centigrade = %.2f Fahrenheit\n", t, t * 9 / 5 + 32);
    return 0;
}
/*
Sample run
Input:
37
Output:
Enter the temperature in Centigrade: 
37.00 Centigrade = 98.60 Fahrenheit
*/
