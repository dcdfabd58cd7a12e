// Write a C program to split a file into n files, dealing its lines out in
// turn: part1.txt, part2.txt, ...
#include<stdio.h>

int main()
{
    char name[100], part[20], line[500];
    FILE *in, *out[10];
    int n, i, count = 0;
    printf("Enter the file name and n (1 to 10): ");
    scanf("%99s %d", name, &n);
    if (n < 1 || n > 10) {
        printf("\nn must be between 1 and 10\n");
        return 1;
    }
    in = fopen(name, "r");
    if (in == NULL) {
        printf("\nCannot open %s\n", name);
        return 1;
    }
    for (i = 0; i < n; i++) {
        sprintf(part, "part%d.txt", i + 1);
        out[i] = fopen(part, "w");
        if (out[i] == NULL)
            return 1;
    }
    // line k goes to part (k mod n) + 1
    while (fgets(line, sizeof line, in) != NULL)
        fputs(line, out[count++ % n]);
    fclose(in);
    for (i = 0; i < n; i++)
        fclose(out[i]);
    printf("\n%d lines split into %d files\n", count, n);
    return 0;
}
/*
Sample run
File data.txt:
line 1
line 2
line 3
line 4
line 5
Input:
data.txt 2
Output:
Enter the file name and n (1 to 10): 
5 lines split into 2 files
File part1.txt afterwards:
line 1
line 3
line 5
File part2.txt afterwards:
line 2
line 4
*/
