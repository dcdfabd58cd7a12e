// Write a C program that uses switch to make a simple calculator.
#include<stdio.h>

int main()
{
    double a, b;
    char op;
    printf("Enter an expression (for example 4 * 5): ");
    scanf("%lf %c %lf", &a, &op, &b);
    switch (op) {
    case '+':
        printf("\n%g\n", a + b);
        break;
    case '-':
        printf("\n%g\n", a - b);
        break;
    case '*':
        printf("\n%g\n", a * b);
        break;
    case '/':
        if (b != 0)
            printf("\n%g\n", a / b);
        else
            printf("\nDivision by zero\n");
        break;
    default:
        printf("\nUnknown operator %c\n", op);
    }
    return 0;
}
/*
Sample run
Input:
7.5 * 4
Output:
Enter an expression (for example 4 * 5): 
30
*/
