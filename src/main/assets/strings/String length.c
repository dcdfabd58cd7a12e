// Write a C program to find the length of a string without strlen().
#include<stdio.h>

int main()
{
    char str[200];
    int len = 0;
    printf("Enter a string: ");
    fgets(str, sizeof str, stdin);
    // count up to the end of the line
    while (str[len] != '\0' && str[len] != '\n')
        len++;
    printf("\nLength = %d\n", len);
    return 0;
}
/*
Sample run
Input:
Learn C programming
Output:
Enter a string: 
Length = 19
*/
