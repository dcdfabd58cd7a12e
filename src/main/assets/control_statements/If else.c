// Write a C program that uses if else to grade a mark out of 100.
#include<stdio.h>

int main()
{
    int mark;
    printf("Enter the mark: ");
    scanf("%d", &mark);
    if (mark < 0 || mark > 100)
        printf("\nInvalid mark\n");
    else if (mark >= 90)
        printf("\nGrade A\n");
    else if (mark >= 75)
        printf("\nGrade B\n");
    else if (mark >= 50)
        printf("\nGrade C\n");
    else
        printf("\nFail\n");
    return 0;
}
/*
Sample run
Input:
82
Output:
Enter the mark: 
Grade B
*/
