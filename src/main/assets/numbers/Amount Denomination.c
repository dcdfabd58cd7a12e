// Write a C program that splits an amount into the fewest notes of
// 2000, 500, 200, 100, 50, 20, 10, 5, 2 and 1.
#include<stdio.h>

int main()
{
    int notes[] = {2000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
    int amount, i, count;
    printf("Enter the amount: ");
    scanf("%d", &amount);
    printf("\n");
    for (i = 0; i < 10; i++) {
        count = amount / notes[i];
        if (count > 0)
            printf("%4d x %d\n", notes[i], count);
        amount %= notes[i];
    }
    return 0;
}
/*
Sample run
Input:
3788
Output:
Enter the amount: 
2000 x 1
 500 x 3
 200 x 1
  50 x 1
  20 x 1
  10 x 1
   5 x 1
   2 x 1
   1 x 1
*/
