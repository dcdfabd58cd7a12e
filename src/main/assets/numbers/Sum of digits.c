// Write a C program to find the sum of the digits of a number.
#include<stdio.h>

int main()
{
    long n;
    int sum = 0;
    printf("Enter a number: ");
    scanf("%ld", &n);
    if (n < 0)
        n = -n;
    while (n > 0) {
        sum += n % 10;   // last digit
        n /= 10;         // drop the last digit
    }
    printf("\nSum of digits = %d\n", sum);
    return 0;
}
/*
Sample run
Input:
98765
Output:
Enter a number: 
Sum of digits = 35
*/
