// Write a C program to convert a decimal number to hexadecimal.
#include<stdio.h>

int main()
{
    char hex[] = "0123456789ABCDEF";
    char digits[32];
    long n;
    int count = 0, i;
    printf("Enter a decimal number: ");
    scanf("%ld", &n);
    printf("\nHexadecimal = ");
    if (n == 0)
        printf("0");
    while (n > 0) {
        digits[count++] = hex[n % 16];
        n /= 16;
    }
    for (i = count - 1; i >= 0; i--)
        printf("%c", digits[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
48879
Output:
Enter a decimal number: 
Hexadecimal = BEEF
*/
