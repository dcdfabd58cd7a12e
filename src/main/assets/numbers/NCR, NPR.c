// Write a C program to find nCr (combinations) and nPr (permutations).
#include<stdio.h>

long long factorial(int n)
{
    long long f = 1;
    while (n > 1)
        f *= n--;
    return f;
}

int main()
{
    int n, r;
    printf("Enter n and r: ");
    scanf("%d %d", &n, &r);
    if (r < 0 || r > n) {
        printf("\nr must be between 0 and n\n");
        return 1;
    }
    printf("\nnPr = %lld\n", factorial(n) / factorial(n - r));
    printf("nCr = %lld\n", factorial(n) / (factorial(r) * factorial(n - r)));
    return 0;
}
/*
Sample run
Input:
6 2
Output:
Enter n and r: 
nPr = 30
nCr = 15
*/
