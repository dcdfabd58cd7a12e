// Write a C program that prints n random numbers between 1 and 100, from a
// seed the user gives.
#include<stdio.h>
#include<stdlib.h>

int main()
{
    unsigned int seed;
    int n, i;
    printf("Enter a seed and how many numbers: ");
    scanf("%u %d", &seed, &n);
    srand(seed);   // the same seed gives the same numbers
    printf("\n");
    for (i = 0; i < n; i++)
        printf("%d ", rand() % 100 + 1);
    printf("\n");
    return 0;
}
/*
Sample run
Input:
42 8
Output:
Enter a seed and how many numbers: 
67 41 82 42 13 59 22 41 
*/
