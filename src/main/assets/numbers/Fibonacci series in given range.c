// Write a C program to print the Fibonacci numbers that lie in a given range.
#include<stdio.h>

int main()
{
    long low, high, a = 0, b = 1, next;
    printf("Enter the range (low high): ");
    scanf("%ld %ld", &low, &high);
    printf("\nFibonacci numbers between %ld and %ld: ", low, high);
    while (a <= high) {
        if (a >= low)
            printf("%ld ", a);
        next = a + b;
        a = b;
        b = next;
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
10 200
Output:
Enter the range (low high): 
Fibonacci numbers between 10 and 200: 13 21 34 55 89 144 
*/
