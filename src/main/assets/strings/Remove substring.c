// Write a C program to remove every occurrence of a substring from a string.
#include<stdio.h>
#include<string.h>

int main()
{
    char str[200], sub[100], result[200];
    int i = 0, k = 0, len;
    printf("Enter the string: ");
    scanf("%199s", str);
    printf("Enter the substring to remove: ");
    scanf("%99s", sub);
    len = strlen(sub);
    while (str[i] != '\0') {
        if (len > 0 && strncmp(str + i, sub, len) == 0)
            i += len;   // skip the match
        else
            result[k++] = str[i++];
    }
    result[k] = '\0';
    printf("\nResult: %s\n", result);
    return 0;
}
/*
Sample run
Input:
bananas
an
Output:
Enter the string: Enter the substring to remove: 
Result: bas
*/
