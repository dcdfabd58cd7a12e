// Write a C program that uses a do-while loop to add numbers until 0 is entered.
#include<stdio.h>

int main()
{
    int x, sum = 0;
    printf("Enter numbers, 0 to stop: ");
    // the body runs at least once, because the condition is tested after it
    do {
        scanf("%d", &x);
        sum += x;
    } while (x != 0);
    printf("\nSum = %d\n", sum);
    return 0;
}
/*
Sample run
Input:
5 12 8 3 0
Output:
Enter numbers, 0 to stop: 
Sum = 28
*/
