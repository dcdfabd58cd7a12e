// Write a C program that shows a pointer's value, the address it holds and
// how the value changes through the pointer.
#include<stdio.h>

int main()
{
    int x;
    int *p = &x;   // p holds the address of x
    printf("Enter a number: ");
    scanf("%d", &x);
    printf("\nValue of x = %d\n", x);
    printf("Value through p (*p) = %d\n", *p);
    printf("p holds the address of x: %s\n", p == &x ? "yes" : "no");
    *p = *p * 2;   // changes x through the pointer
    printf("After *p = *p * 2, x = %d\n", x);
    return 0;
}
/*
Sample run
Input:
21
Output:
Enter a number: 
Value of x = 21
Value through p (*p) = 21
p holds the address of x: yes
After *p = *p * 2, x = 42
*/
