// Write a C program to convert a hexadecimal number to decimal.
#include<stdio.h>
#include<ctype.h>

int main()
{
    char hex[32];
    long decimal = 0;
    int i, v;
    printf("Enter a hexadecimal number: ");
    scanf("%31s", hex);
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
        decimal = decimal * 16 + v;
    }
    printf("\nDecimal = %ld\n", decimal);
    return 0;
}
/*
Sample run
Input:
1A3F
Output:
Enter a hexadecimal number: 
Decimal = 6719
*/
