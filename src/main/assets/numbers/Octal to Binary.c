// Write a C program to convert an octal number to binary.
#include<stdio.h>

int main()
{
    char *bits[] = {"000", "001", "010", "011", "100", "101", "110", "111"};
    char oct[32];
    int i;
    printf("Enter an octal number: ");
    scanf("%31s", oct);
    printf("\nBinary = ");
    // each octal digit is exactly three bits
    for (i = 0; oct[i] != '\0'; i++) {
        if (oct[i] < '0' || oct[i] > '7') {
            printf("\nNot an octal number\n");
            return 1;
        }
        printf("%s", bits[oct[i] - '0']);
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
357
Output:
Enter an octal number: 
Binary = 011101111
*/
