// Write a C program to convert a hexadecimal number to binary.
#include<stdio.h>
#include<ctype.h>

int main()
{
    char hex[32];
    int i, v, b;
    printf("Enter a hexadecimal number: ");
    scanf("%31s", hex);
    printf("\nBinary = ");
    // each hexadecimal digit is exactly four bits
    for (i = 0; hex[i] != '\0'; i++) {
        char c = toupper((unsigned char) hex[i]);
        if (c >= '0' && c <= '9')
            v = c - '0';
        else if (c >= 'A' && c <= 'F')
            v = c - 'A' + 10;
        else {
            printf("\nNot a hexadecimal number\n");
            return 1;
        }
        for (b = 3; b >= 0; b--)
            printf("%d", (v >> b) & 1);
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
2F
Output:
Enter a hexadecimal number: 
Binary = 00101111
*/
