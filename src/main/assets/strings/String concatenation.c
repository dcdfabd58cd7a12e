// Write a C program to join two strings without using strcat().
#include<stdio.h>

int main()
{
    char first[200], second[100];
    int i = 0, j = 0;
    printf("Enter the first string: ");
    scanf("%99s", first);
    printf("Enter the second string: ");
    scanf("%99s", second);
    while (first[i] != '\0')
        i++;
    // copy the second string onto the end of the first, with its '\0'
    while ((first[i++] = second[j++]) != '\0')
        ;
    printf("\nJoined string: %s\n", first);
    return 0;
}
/*
Sample run
Input:
Hello
World
Output:
Enter the first string: Enter the second string: 
Joined string: HelloWorld
*/
