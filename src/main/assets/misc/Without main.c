// Write a C program that runs without a function named main in its text.
// A macro gives main another name, so the preprocessor writes main back in.
#include<stdio.h>

#define begin main

int begin()
{
    printf("This program has no main in its text\n");
    return 0;
}
/*
Sample run
Input:
(none)
Output:
This program has no main in its text
*/
