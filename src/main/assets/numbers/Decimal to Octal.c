// Write a C program to convert a decimal number to octal.
#include<stdio.h>

int main()
{
    long n;
    int digits[32], count = 0, i;
    printf("Enter a decimal number: ");
    scanf("%ld", &n);
    printf("\nOctal = ");
    if (n == 0)
        printf("0");
    while (n > 0) {
        digits[count++] = n % 8;
        n /= 8;
    }
    for (i = count - 1; i >= 0; i--)
        printf("%d", digits[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
100
Output:
Enter a decimal number: 
Octal = 144
*/
