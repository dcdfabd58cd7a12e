// Write a C program to print the size in bytes of the basic data types.
#include<stdio.h>

int main()
{
    // sizes depend on the compiler and the machine
    printf("char        : %zu\n", sizeof(char));
    printf("short       : %zu\n", sizeof(short));
    printf("int         : %zu\n", sizeof(int));
    printf("long        : %zu\n", sizeof(long));
    printf("long long   : %zu\n", sizeof(long long));
    printf("float       : %zu\n", sizeof(float));
    printf("double      : %zu\n", sizeof(double));
    printf("long double : %zu\n", sizeof(long double));
    printf("pointer     : %zu\n", sizeof(void *));
    return 0;
}
/*
Sample run
Input:
(none)
Output:
char        : 1
short       : 2
int         : 4
long        : 8
long long   : 8
float       : 4
double      : 8
long double : 16
pointer     : 8
*/
