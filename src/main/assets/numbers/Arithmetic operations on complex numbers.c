// Write a C program to add, subtract, multiply and divide two complex numbers.
#include<stdio.h>

struct complex {
    double re, im;
};

void show(char *name, struct complex z)
{
    printf("%s = %.2f %c %.2fi\n", name, z.re, z.im < 0 ? '-' : '+', z.im < 0 ? -z.im : z.im);
}

int main()
{
    struct complex a, b, r;
    double den;
    printf("Enter the first number (real imaginary): ");
    scanf("%lf %lf", &a.re, &a.im);
    printf("Enter the second number (real imaginary): ");
    scanf("%lf %lf", &b.re, &b.im);
    printf("\n");
    r.re = a.re + b.re; r.im = a.im + b.im;
    show("Sum", r);
    r.re = a.re - b.re; r.im = a.im - b.im;
    show("Difference", r);
    r.re = a.re * b.re - a.im * b.im; r.im = a.re * b.im + a.im * b.re;
    show("Product", r);
    den = b.re * b.re + b.im * b.im;
    if (den != 0) {
        r.re = (a.re * b.re + a.im * b.im) / den;
        r.im = (a.im * b.re - a.re * b.im) / den;
        show("Quotient", r);
    } else
        printf("Quotient: division by zero\n");
    return 0;
}
/*
Sample run
Input:
3 2
1 -1
Output:
Enter the first number (real imaginary): Enter the second number (real imaginary): 
Sum = 4.00 + 1.00i
Difference = 2.00 + 3.00i
Product = 5.00 - 1.00i
Quotient = 0.50 + 2.50i
*/
