// Write a C program to swap three numbers cyclically: a takes b's value,
// b takes c's and c takes a's.
#include<stdio.h>

int main()
{
    int a, b, c, temp;
    printf("Enter a, b and c: ");
    scanf("%d %d %d", &a, &b, &c);
    temp = a;
    a = b;
    b = c;
    c = temp;
    printf("\nAfter cyclic swapping: a = %d, b = %d, c = %d\n", a, b, c);
    return 0;
}
/*
Sample run
Input:
1 2 3
Output:
Enter a, b and c: 
After cyclic swapping: a = 2, b = 3, c = 1
*/
