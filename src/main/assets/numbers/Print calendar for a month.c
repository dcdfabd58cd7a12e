// Write a C program to print the calendar of a given month and year.
#include<stdio.h>

int isLeap(int y)
{
    return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
}

// day of the week of the 1st of the month, 0 = Sunday (Zeller's congruence)
int firstDay(int m, int y)
{
    int q = 1, k, j, h;
    if (m < 3) {
        m += 12;
        y--;
    }
    k = y % 100;
    j = y / 100;
    h = (q + 13 * (m + 1) / 5 + k + k / 4 + j / 4 + 5 * j) % 7;
    return (h + 6) % 7;
}

int main()
{
    int days[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    int month, year, start, n, d;
    printf("Enter month and year: ");
    scanf("%d %d", &month, &year);
    if (month < 1 || month > 12) {
        printf("\nInvalid month\n");
        return 1;
    }
    n = days[month - 1];
    if (month == 2 && isLeap(year))
        n = 29;
    start = firstDay(month, year);
    printf("\n Sun Mon Tue Wed Thu Fri Sat\n");
    for (d = 0; d < start; d++)
        printf("    ");
    for (d = 1; d <= n; d++) {
        printf("%4d", d);
        if ((d + start) % 7 == 0)
            printf("\n");
    }
    printf("\n");
    return 0;
}
/*
Sample run
Input:
2 2024
Output:
Enter month and year: 
 Sun Mon Tue Wed Thu Fri Sat
                   1   2   3
   4   5   6   7   8   9  10
  11  12  13  14  15  16  17
  18  19  20  21  22  23  24
  25  26  27  28  29
*/
