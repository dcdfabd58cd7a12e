// Write a C program to check whether a number is an Armstrong number, that
// is, equal to the sum of its digits each raised to the number of digits.
#include<stdio.h>

int main()
{
    int n, temp, digits = 0, sum = 0, i, d, p;
    printf("Enter a number: ");
    scanf("%d", &n);
    for (temp = n; temp > 0; temp /= 10)
        digits++;
    for (temp = n; temp > 0; temp /= 10) {
        d = temp % 10;
        p = 1;
        for (i = 0; i < digits; i++)
            p *= d;
        sum += p;
    }
    if (sum == n)
        printf("\n%d is an Armstrong number\n", n);
    else
        printf("\n%d is not an Armstrong number\n", n);
    return 0;
}
/*
Sample run
Input:
153
Output:
Enter a number: 
153 is an Armstrong number
*/
