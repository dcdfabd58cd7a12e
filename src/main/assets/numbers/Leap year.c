// Write a C program to check whether a year is a leap year.
#include<stdio.h>

int main()
{
    int year;
    printf("Enter a year: ");
    scanf("%d", &year);
    // divisible by 4 but not by 100, or divisible by 400
    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
        printf("\n%d is a leap year\n", year);
    else
        printf("\n%d is not a leap year\n", year);
    return 0;
}
/*
Sample run
Input:
1900
Output:
Enter a year: 
1900 is not a leap year
*/
