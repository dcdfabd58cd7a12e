// Write a C program that reads two integers and prints their sum,
// difference and product.
#include<stdio.h>

int main()
{
    int a, b;
    printf("Enter two integers: ");
    scanf("%d %d", &a, &b);
    printf("\nSum = %d\n", a + b);
    printf("Difference = %d\n", a - b);
    printf("Product = %d\n", a * b);
    return 0;
}
/*
Sample run
Input:
12 5
Output:
Enter two integers: 
Sum = 17
Difference = 7
Product = 60
*/
