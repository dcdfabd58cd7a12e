// Write a C program that rolls two dice n times and counts the doubles,
// from a seed the user gives.
#include<stdio.h>
#include<stdlib.h>

int main()
{
    unsigned int seed;
    int n, i, d1, d2, doubles = 0;
    printf("Enter a seed and the number of rolls: ");
    scanf("%u %d", &seed, &n);
    srand(seed);
    printf("\n");
    for (i = 1; i <= n; i++) {
        d1 = rand() % 6 + 1;
        d2 = rand() % 6 + 1;
        printf("Roll %d: %d and %d%s\n", i, d1, d2, d1 == d2 ? "  double" : "");
        if (d1 == d2)
            doubles++;
    }
    printf("Doubles: %d of %d rolls\n", doubles, n);
    return 0;
}
/*
Sample run
Input:
7 10
Output:
Enter a seed and the number of rolls: 
Roll 1: 4 and 4  double
Roll 2: 6 and 2
Roll 3: 6 and 4
Roll 4: 3 and 2
Roll 5: 1 and 2
Roll 6: 6 and 2
Roll 7: 2 and 1
Roll 8: 2 and 1
Roll 9: 5 and 3
Roll 10: 3 and 1
Doubles: 1 of 10 rolls
*/
