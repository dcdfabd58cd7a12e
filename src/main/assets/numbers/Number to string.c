// Write a C program that writes a number in words, digit by digit.
#include<stdio.h>

int main()
{
    char *words[] = {"zero", "one", "two", "three", "four",
                     "five", "six", "seven", "eight", "nine"};
    char digits[20];
    int i;
    printf("Enter a number: ");
    scanf("%19s", digits);
    printf("\n");
    for (i = 0; digits[i] != '\0'; i++)
        if (digits[i] >= '0' && digits[i] <= '9')
            printf("%s ", words[digits[i] - '0']);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
2024
Output:
Enter a number: 
two zero two four 
*/
