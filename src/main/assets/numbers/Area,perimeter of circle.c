// Write a C program to find the area and the perimeter of a circle from its radius.
#include<stdio.h>

#define PI 3.14159265358979

int main()
{
    double r;
    printf("Enter the radius: ");
    scanf("%lf", &r);
    printf("\nArea = %.2f\n", PI * r * r);
    printf("Perimeter = %.2f\n", 2 * PI * r);
    return 0;
}
/*
Sample run
Input:
7
Output:
Enter the radius: 
Area = 153.94
Perimeter = 43.98
*/
