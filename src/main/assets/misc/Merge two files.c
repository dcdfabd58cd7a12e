// Write a C program to merge the contents of two files into a third file.
#include<stdio.h>

// copies the file named src to out; returns 0 when src cannot be opened
int copy(char *src, FILE *out)
{
    int c;
    FILE *in = fopen(src, "r");
    if (in == NULL)
        return 0;
    while ((c = fgetc(in)) != EOF)
        fputc(c, out);
    fclose(in);
    return 1;
}

int main()
{
    char first[100], second[100], target[100];
    FILE *out;
    printf("Enter the names of the two files: ");
    scanf("%99s %99s", first, second);
    printf("Enter the name of the merged file: ");
    scanf("%99s", target);
    out = fopen(target, "w");
    if (out == NULL) {
        printf("\nCannot create %s\n", target);
        return 1;
    }
    if (!copy(first, out) || !copy(second, out)) {
        printf("\nCannot open an input file\n");
        fclose(out);
        return 1;
    }
    fclose(out);
    printf("\n%s and %s merged into %s\n", first, second, target);
    return 0;
}
/*
Sample run
File one.txt:
Lines of one.txt
first file
File two.txt:
Lines of two.txt
second file
Input:
one.txt two.txt both.txt
Output:
Enter the names of the two files: Enter the name of the merged file: 
one.txt and two.txt merged into both.txt
File both.txt afterwards:
Lines of one.txt
first file
Lines of two.txt
second file
*/
