// Write a C program to find the generic root of a number: the digits are
// added again and again until one digit is left.
#include<stdio.h>

int main()
{
    long n;
    int sum;
    printf("Enter a number: ");
    scanf("%ld", &n);
    while (n > 9) {
        for (sum = 0; n > 0; n /= 10)
            sum += n % 10;
        n = sum;
    }
    printf("\nGeneric root = %ld\n", n);
    return 0;
}
/*
Sample run
Input:
98765
Output:
Enter a number: 
Generic root = 8
*/
