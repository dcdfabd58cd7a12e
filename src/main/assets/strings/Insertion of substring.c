// Write a C program to insert a substring into a string at a given position.
#include<stdio.h>
#include<string.h>

int main()
{
    char str[200], sub[100], result[300];
    int pos;
    printf("Enter the string: ");
    scanf("%99s", str);
    printf("Enter the substring: ");
    scanf("%99s", sub);
    printf("Enter the position (0 to %d): ", (int) strlen(str));
    scanf("%d", &pos);
    if (pos < 0 || pos > (int) strlen(str)) {
        printf("\nInvalid position\n");
        return 1;
    }
    strncpy(result, str, pos);   // part before the position
    result[pos] = '\0';
    strcat(result, sub);         // the substring
    strcat(result, str + pos);   // the rest of the string
    printf("\nResult: %s\n", result);
    return 0;
}
/*
Sample run
Input:
programming
CODE
3
Output:
Enter the string: Enter the substring: Enter the position (0 to 11): 
Result: proCODEgramming
*/
