// Write a C program to reverse a string without using a library function.
#include<stdio.h>

int main()
{
    char str[100], temp;
    int i, len = 0;
    printf("Enter a string: ");
    scanf("%99s", str);
    while (str[len] != '\0')
        len++;
    for (i = 0; i < len / 2; i++) {
        temp = str[i];
        str[i] = str[len - 1 - i];
        str[len - 1 - i] = temp;
    }
    printf("\nReversed string: %s\n", str);
    return 0;
}
/*
Sample run
Input:
program
Output:
Enter a string: 
Reversed string: margorp
*/
