// Write a C program to convert a binary number to octal.
#include<stdio.h>

int main()
{
    char bin[64];
    long value = 0;
    int i;
    printf("Enter a binary number: ");
    scanf("%63s", bin);
    for (i = 0; bin[i] != '\0'; i++) {
        if (bin[i] != '0' && bin[i] != '1') {
            printf("\nNot a binary number\n");
            return 1;
        }
        value = value * 2 + (bin[i] - '0');
    }
    // the value is read in base 2 and printed in base 8
    printf("\nOctal = %lo\n", (unsigned long) value);
    return 0;
}
/*
Sample run
Input:
110101
Output:
Enter a binary number: 
Octal = 65
*/
