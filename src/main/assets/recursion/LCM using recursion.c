// Write a C program to find the LCM of two numbers with recursion.
#include<stdio.h>

// tries the multiples of a until one is divisible by b
int lcm(int a, int b, int multiple)
{
    if (multiple % b == 0)
        return multiple;
    return lcm(a, b, multiple + a);
}

int main()
{
    int a, b;
    printf("Enter two numbers: ");
    scanf("%d %d", &a, &b);
    printf("\nLCM = %d\n", lcm(a, b, a));
    return 0;
}
/*
Sample run
Input:
15 20
Output:
Enter two numbers: 
LCM = 60
*/
