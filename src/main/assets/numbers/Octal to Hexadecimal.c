// Write a C program to convert an octal number to hexadecimal.
#include<stdio.h>

int main()
{
    char oct[32];
    long value = 0;
    int i;
    printf("Enter an octal number: ");
    scanf("%31s", oct);
    for (i = 0; oct[i] != '\0'; i++) {
        if (oct[i] < '0' || oct[i] > '7') {
            printf("\nNot an octal number\n");
            return 1;
        }
        value = value * 8 + (oct[i] - '0');
    }
    printf("\nHexadecimal = %lX\n", (unsigned long) value);
    return 0;
}
/*
Sample run
Input:
777
Output:
Enter an octal number: 
Hexadecimal = 1FF
*/
