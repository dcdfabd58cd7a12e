// Write a C program to add, subtract, multiply and divide two fractions,
// giving each result in lowest terms.
#include<stdio.h>

int gcd(int a, int b)
{
    if (a < 0)
        a = -a;
    if (b < 0)
        b = -b;
    while (b != 0) {
        int r = a % b;
        a = b;
        b = r;
    }
    return a;
}

void show(char *name, int n, int d)
{
    int g = gcd(n, d);
    if (g == 0)
        g = 1;
    n /= g;
    d /= g;
    if (d < 0) {
        n = -n;
        d = -d;
    }
    printf("%s = %d/%d\n", name, n, d);
}

int main()
{
    int a, b, c, d;
    printf("Enter the first fraction (a b for a/b): ");
    scanf("%d %d", &a, &b);
    printf("Enter the second fraction (c d for c/d): ");
    scanf("%d %d", &c, &d);
    printf("\n");
    show("Sum", a * d + b * c, b * d);
    show("Difference", a * d - b * c, b * d);
    show("Product", a * c, b * d);
    if (c != 0)
        show("Quotient", a * d, b * c);
    else
        printf("Quotient: division by zero\n");
    return 0;
}
/*
Sample run
Input:
1 2
3 4
Output:
Enter the first fraction (a b for a/b): Enter the second fraction (c d for c/d): 
Sum = 5/4
Difference = -1/4
Product = 3/8
Quotient = 2/3
*/
