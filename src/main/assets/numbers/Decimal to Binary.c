// Write a C program to convert a decimal number to binary.
#include<stdio.h>

int main()
{
    long n;
    int bits[64], count = 0, i;
    printf("Enter a decimal number: ");
    scanf("%ld", &n);
    printf("\nBinary = ");
    if (n == 0)
        printf("0");
    while (n > 0) {
        bits[count++] = n % 2;   // remainders give the bits from the right
        n /= 2;
    }
    for (i = count - 1; i >= 0; i--)
        printf("%d", bits[i]);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
45
Output:
Enter a decimal number: 
Binary = 101101
*/
