// Write a C program to reverse a number and check whether it is a palindrome.
#include<stdio.h>

int main()
{
    long n, temp, reverse = 0;
    printf("Enter a number: ");
    scanf("%ld", &n);
    for (temp = n; temp > 0; temp /= 10)
        reverse = reverse * 10 + temp % 10;
    printf("\nReverse = %ld\n", reverse);
    if (reverse == n)
        printf("%ld is a palindrome\n", n);
    else
        printf("%ld is not a palindrome\n", n);
    return 0;
}
/*
Sample run
Input:
12321
Output:
Enter a number: 
Reverse = 12321
12321 is a palindrome
*/
