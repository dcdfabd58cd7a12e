// Write a C program to check whether a date (dd mm yyyy) is valid.
#include<stdio.h>

int main()
{
    int days[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    int d, m, y, valid = 1;
    printf("Enter a date (dd mm yyyy): ");
    scanf("%d %d %d", &d, &m, &y);
    if ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0)
        days[1] = 29;
    if (y < 1 || m < 1 || m > 12)
        valid = 0;
    else if (d < 1 || d > days[m - 1])
        valid = 0;
    if (valid)
        printf("\n%02d/%02d/%04d is a valid date\n", d, m, y);
    else
        printf("\n%02d/%02d/%04d is not a valid date\n", d, m, y);
    return 0;
}
/*
Sample run
Input:
29 02 2023
Output:
Enter a date (dd mm yyyy): 
29/02/2023 is not a valid date
*/
