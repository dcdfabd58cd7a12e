// Write a C program to check whether a letter is a vowel or a consonant.
#include<stdio.h>
#include<ctype.h>

int main()
{
    char c;
    printf("Enter a letter: ");
    scanf(" %c", &c);
    if (!isalpha((unsigned char) c)) {
        printf("\n%c is not a letter\n", c);
        return 1;
    }
    switch (tolower((unsigned char) c)) {
    case 'a': case 'e': case 'i': case 'o': case 'u':
        printf("\n%c is a vowel\n", c);
        break;
    default:
        printf("\n%c is a consonant\n", c);
    }
    return 0;
}
/*
Sample run
Input:
E
Output:
Enter a letter: 
E is a vowel
*/
