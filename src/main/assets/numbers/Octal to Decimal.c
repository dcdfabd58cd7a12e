// Write a C program to convert an octal number to decimal.
#include<stdio.h>

int main()
{
    char oct[32];
    long decimal = 0;
    int i;
    printf("Enter an octal number: ");
    scanf("%31s", oct);
    for (i = 0; oct[i] != '\0'; i++) {
        if (oct[i] < '0' || oct[i] > '7') {
            printf("\nNot an octal number\n");
            return 1;
        }
        decimal = decimal * 8 + (oct[i] - '0');
    }
    printf("\nDecimal = %ld\n", decimal);
    return 0;
}
/*
Sample run
Input:
144
Output:
Enter an octal number: 
Decimal = 100
*/
