// Write a C program to count the vowels, consonants, digits, spaces and
// other characters in a line of text.
#include<stdio.h>
#include<ctype.h>

int main()
{
    char line[200];
    int i, vowels = 0, consonants = 0, digits = 0, spaces = 0, others = 0;
    printf("Enter a line: ");
    fgets(line, sizeof line, stdin);
    for (i = 0; line[i] != '\0' && line[i] != '\n'; i++) {
        char c = tolower((unsigned char) line[i]);
        if (c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u')
            vowels++;
        else if (isalpha((unsigned char) c))
            consonants++;
        else if (isdigit((unsigned char) c))
            digits++;
        else if (c == ' ')
            spaces++;
        else
            others++;
    }
    printf("\nVowels: %d\nConsonants: %d\nDigits: %d\nSpaces: %d\nOthers: %d\n",
           vowels, consonants, digits, spaces, others);
    return 0;
}
/*
Sample run
Input:
C was made in 1972, at Bell Labs!
Output:
Enter a line: 
Vowels: 7
Consonants: 13
Digits: 4
Spaces: 7
Others: 2
*/
