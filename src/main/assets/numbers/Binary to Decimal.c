// Write a C program to convert a binary number to decimal.
#include<stdio.h>

int main()
{
    char bin[64];
    long decimal = 0;
    int i;
    printf("Enter a binary number: ");
    scanf("%63s", bin);
    for (i = 0; bin[i] != '\0'; i++) {
        if (bin[i] != '0' && bin[i] != '1') {
            printf("\nNot a binary number\n");
            return 1;
        }
        decimal = decimal * 2 + (bin[i] - '0');
    }
    printf("\nDecimal = %ld\n", decimal);
    return 0;
}
/*
Sample run
Input:
101101
Output:
Enter a binary number: 
Decimal = 45
*/
