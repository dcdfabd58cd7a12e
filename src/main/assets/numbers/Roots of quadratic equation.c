// Write a C program to find the roots of the quadratic equation
// ax^2 + bx + c = 0.
#include<stdio.h>
#include<math.h>

int main()
{
    double a, b, c, d;
    printf("Enter a, b and c: ");
    scanf("%lf %lf %lf", &a, &b, &c);
    if (a == 0) {
        printf("\nNot a quadratic equation\n");
        return 1;
    }
    d = b * b - 4 * a * c;   // the discriminant decides the kind of roots
    if (d > 0)
        printf("\nRoots are real and different: %.2f and %.2f\n",
               (-b + sqrt(d)) / (2 * a), (-b - sqrt(d)) / (2 * a));
    else if (d == 0)
        printf("\nRoots are real and equal: %.2f\n", -b / (2 * a));
    else
        printf("\nRoots are complex: %.2f + %.2fi and %.2f - %.2fi\n",
               -b / (2 * a), sqrt(-d) / (2 * a), -b / (2 * a), sqrt(-d) / (2 * a));
    return 0;
}
/*
Sample run
Input:
1 -5 6
Output:
Enter a, b and c: 
Roots are real and different: 3.00 and 2.00
*/
