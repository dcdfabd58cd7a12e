/*
 * Static lookup data for a C-programming reference app: the names of the program sections, the
 * program titles in each section, the interview question texts, and string keys for storage,
 * preferences and notifications. The fields hold no logic of their own; Helper reads the
 * preference names and folderMain from here to build bookmark storage and snackbar messages.
 * Because program titles are saved as bookmarks joined by "_", every title must stay free of
 * underscores and unique within its own list. Every field is public, static and not final, so a
 * change made from anywhere is seen by all readers for the life of the process.
 */
package com.Elretra.chive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static fields and has no methods, so it is never meant to be instantiated for its
 * state.
 */
public class Constants {

    /**
     * The eleven section names, in the same order as the eleven program lists declared below
     * (Numbers, arrays, strings and so on). Helper looks up program bookmarks with
     * jsonObject.getString(section), so a section key must match the stored key exactly. Renaming
     * an entry leaves bookmarks saved under the old name unreachable. Each list is a mutable
     * ArrayList copy of a fixed-size Arrays.asList view, so callers can add or remove entries.
     */
    public static List<String> programsSections = new ArrayList<>(Arrays.asList(
            "Numbers", "Arrays", "Strings", "Control Statements", "Patterns", "Sorting", "Matrices",
            "Pointers", "Recursion", "Data Structures", "Miscellaneous"
    ));

    //Programs

    public static List<String> Numbers = new ArrayList<>(Arrays.asList(
            "Add, Subtract and Multiply",
            "Quotient and Remainder",
            "Even or Odd",
            "Sum of n numbers without array",
            "Sum of digits",
            "Multiples of a number",
            "Armstrong number or not",
            "Fibonacci series",
            "Fibonacci series in given range",
            "Amount Denomination",
            "Prime number or not",
            "Prime numbers in given range",
            "Reverse and Palindrome",
            "N times X (X^N)",
            "Cyclic swapping",
            "Print calendar for a month",
            "Swapping using two variables",
            "Swapping using three variables",
            "GCD",
            "LCM",
            "Generic root",
            "Strong prime number or not",
            "Perfect number or not",
            "Factorial",
            "Max and Min elements",
            "Number to string",
            "Leap year",
            "Date validation",
            "Arithmetic operations on fractions",
            "Arithmetic operations on complex numbers",
            "Binary to Decimal",
            "Binary to Octal",
            "Binary to Hexadecimal",
            "Decimal to Binary",
            "Decimal to Octal",
            "Decimal to Hexadecimal",
            "Octal to Binary",
            "Octal to Decimal",
            "Octal to Hexadecimal",
            "Hexadecimal to Binary",
            "Hexadecimal to Decimal",
            "Hexadecimal to Octal",
            "Area,perimeter of circle",
            "NCR, NPR",
            "Roots of quadratic equation",
            "X times e(e^x)",
            "Sin(x)",
            "Cos(x)",
            "Fahrenheit to Kelvin",
            "Fahrenheit to Centigrade",
            "Centigrade to Fahrenheit",
            "Centigrade to Kelvin",
            "Kelvin to Fahrenheit",
            "Kelvin to Centigrade"
    ));

    /**
     * Eleven array program titles. None of them contains "_", which matters because Helper splits
     * a section's bookmark string on that character.
     */
    public static List<String> arrays = new ArrayList<>(Arrays.asList(
            "Sum and average of n numbers",
            "Maximum and minimum",
            "Second largest element",
            "Deleting element",
            "Elements in odd and even positions",
            "Reverse of an array",
            "Removing duplicates",
            "Sum of positive and negative numbers",
            "Linear search",
            "Binary search",
            "Number of occurrences"
    ));

    /**
     * Eight string program titles. A stored bookmark matches only if the text is exactly equal, so
     * editing a title here stops older bookmarks of it from matching.
     */
    public static List<String> strings = new ArrayList<>(Arrays.asList(
            "Vowel or Consonant",
            "String concatenation",
            "Insertion of substring",
            "Remove substring",
            "String reverse",
            "String length",
            "Sorting strings",
            "Counting characters"
    ));

    /**
     * Eight control statement titles. Every entry is a single keyword, so none conflicts with the
     * "_" separator used in stored bookmarks.
     */
    public static List<String> controlStatements = new ArrayList<>(Arrays.asList(
            "While",
            "Do-while",
            "For",
            "Break",
            "Continue",
            "Goto",
            "If else",
            "Switch"
    ));

    /**
     * Fourteen pattern titles: two named triangles, then "Pattern 1" to "Pattern 12". The numbered
     * titles are told apart only by their digits, so reordering or renumbering them changes which
     * stored bookmark matches which entry.
     */
    public static List<String> patterns = new ArrayList<>(Arrays.asList(
            "Floyd's triangle",
            "Pascal's triangle",
            "Pattern 1",
            "Pattern 2",
            "Pattern 3",
            "Pattern 4",
            "Pattern 5",
            "Pattern 6",
            "Pattern 7",
            "Pattern 8",
            "Pattern 9",
            "Pattern 10",
            "Pattern 11",
            "Pattern 12"
    ));

    /**
     * Six sorting program titles. Example of the bookmark format: with "Bubble sort" and "Heap
     * sort" saved, the Sorting value is "Bubble sort_Heap sort".
     */
    public static List<String> sorting = new ArrayList<>(Arrays.asList(
            "Bubble sort",
            "Selection sort",
            "Insertion sort",
            "Heap sort",
            "Quick sort",
            "Exchange sort"
    ));

    /**
     * Four matrix program titles. Like every list here, each title is unique within the list, so
     * the contains check in storeProgramsItemBookmarks can recognise one that is already saved.
     */
    public static List<String> matrices = new ArrayList<>(Arrays.asList(
            "Add and subtract two matrices",
            "Matrix multiplication",
            "Diagonal elements sum",
            "Transpose"
    ));

    /**
     * Five pointer program titles. They name C memory functions such as malloc, calloc and
     * realloc, not anything in this Java code.
     */
    public static List<String> pointers = new ArrayList<>(Arrays.asList(
            "Malloc",
            "Calloc",
            "Realloc",
            "Sample program",
            "Swapping of two numbers"
    ));

    /**
     * Five recursion titles. "Sum of digits" also appears in Numbers, but this causes no clash,
     * because program bookmarks are stored under separate section keys in one JSON object.
     */
    public static List<String> recursion = new ArrayList<>(Arrays.asList(
            "Sum of digits",
            "GCD using recursion",
            "LCM using recursion",
            "Factorial using recursion",
            "Towers of Hanoi"
    ));

    /**
     * Seven data structure titles. Each name is plain text with spaces and no underscores, so it
     * survives the split and join done on stored bookmarks.
     */
    public static List<String> dataStructures = new ArrayList<>(Arrays.asList(
            "Stack",
            "Queue",
            "Circular queue",
            "Multiple stacks",
            "Multiple queues",
            "Single Linked list",
            "Doubly Linked list"
    ));

    /**
     * Seven miscellaneous titles, the last of the eleven section lists, matching "Miscellaneous"
     * at the end of programsSections.
     */
    public static List<String> miscellaneous = new ArrayList<>(Arrays.asList(
            "Random values",
            "Call by value and Call by reference",
            "Merge two files",
            "Split a single file into n files",
            "Without main",
            "Size of datatypes",
            "Rolling dice and counting doubles"
    ));


    //Interview Questions

    public static List<String> InterviewQuestions = new ArrayList<>(Arrays.asList(

            "Who designed C programming language?",

            "C is successor of which programming language?",

            "Apart from Dennis Ritchie who the other person who contributed in design of C language?",

            "What is the full form of ANSI?",

            "What are the key features in C programming language?",

            "What are the basic data types associated with C?",

            "Compare and contrast compilers from interpreters.",

            "Describe the order of precedence with regards to operators in C?",

            "Which operator can be used to determine the size of a data type or variable?",

            "What is spaghetti programming?",

            "What is indirection?",

            "What is the description for syntax errors?",

            "What is difference between including the header file with-in angular braces < > and double quotes \" \".",

            "Describe the modifier in C?",

            "What are the modifiers available in C programming language?",

            "Explain the purpose of the function sprintf()?",

            "What is the difference between the expression “++a”  and “a++”?",

            "Can a program be compiled without main() function?",

            "Where an automatic variable is stored?",

            "Can we nest comments in a C code?",

            "What is a constant?",

            "What is recursion in C?",

            "What is a stack?",

            "What are the advantages and disadvantages of a heap?",

            "What is a sequential access file?",

            "What is the purpose of #undef preprocessor?",

            "What is the purpose of the keyword typedef?",

            "Can the main() function left empty?",

            "What is the use of a ‘\\0’ character?",

            "Where the address of operator (&) cannot be used?",

            "What are different storage class specifiers in C?",

            "Can we assign a float variable to a long integer variable?",

            "Can a function return multiple values to the caller using return reserved word?",

            "what is the difference between Call by Value and Call by Reference?",

            "What is lvalue and rvalue?",

            "What is the difference between abs() and fabs() functions?",

            "Describe the difference between = and == symbols in C programming?",

            "What is a nested structure?",

            "What are enumerations?",

            "What are command line arguments?",

            "What is memory leak? Why it should be avoided?",

            "What is the difference between variable declaration and variable definition?",

            "What are the different ways of passing parameters to the functions? Which to use when?",

            "What is a self-referential structure?",

            "Does a built-in header file contains built-in function definition?",

            "Is 068 a valid octal number?",

            "Explain modular programming?",

            "What it the return value of a relational operator if it returns any?",

            "What is a token?",

            "What is a preprocessor?",

            "Explain the use of %i format specifier w.r.t scanf()?",

            "How can you print a \\ (backslash) using any of the printf() family of functions?",

            "What is remainder for 5.0 % 2?",

            "Define an array?",

            "Does a break is required by default case in switch statement?",

            "What is the meaning of base address of the array?",

            "S++ or S = S+1, which can be recommended to increment the value by 1 and why?",

            "What are the valid places for the keyword break to appear?",

            "How many operators are there under the category of ternary operators?",

            "Which key word is used to perform unconditional branching?",

            "Explain the syntax for \"for\" loop?",

            "Which operator is used to receive the variable number of arguments for a function?",

            "What is the difference between actual and formal parameters?",

            "What is a static variable?",

            "What is an infinite loop?",

            "Explain the use of comma operator (,)?",

            "What is a NULL statement?",

            "Can variables belonging to different scope have same name? If so show an example?",

            "What is a static function?",

            "When should we use the register storage specifier?",

            "What is keyword auto for?",

            "What is a pointer to a function? Give the general syntax for the same.",

            "What is the advantage of declaring void pointers?",

            "What is a NULL pointer?",

            "What is a dangling pointer?",

            "Distinguish between malloc() & calloc() memory allocation?",

            "What is a constant pointer?",

            "Which built-in library function can be used to re-size the allocated dynamic memory?",

            "Which built-in function can be used to move the file pointer internally?",

            "When should we use pointers in a C program?",

            "Can a pointer access the array?",

            "What is a pointer on pointer?",

            "What is difference between far and near pointers?",

            "What are valid operations on pointers?",

            "When to user -> (arrow) operator?",

            "Describe the file opening mode “w+”?",

            "Is FILE a built-in data type?",

            "Which operator can be used to access union elements if union variable is a pointer variable?",

            "Can we use just the tag name of structures to declare the variables for the same?",

            "Is there a way to compare two structure variables?"
    ));


    // InterstitialAd interval
    public static int InterstitialAdInterval = 60000;

    // Storage folder names
    public static String folderMain = "C Hive";
    /**
     * A second storage folder name, kept next to folderMain. Like every field here it is public
     * and not final, so any class can reassign it at runtime.
     */
    public static String folderRes = "Resources";

    // SharedPreferences name and keys
    public static String bookmarksSharedPreferences = "C Hive Preferences";
    /**
     * Key, inside the preferences file named by bookmarksSharedPreferences, whose value is a JSON
     * object string. Each section name maps to that section's bookmarked titles joined by "_", for
     * example {"Sorting":"Bubble sort_Heap sort"}. Removing "Heap sort" splits the value into two
     * items, rebuilds "Bubble sort_", and trims the trailing "_" to leave "Bubble sort".
     */
    public static String keyPrograms = "Programs";
    /**
     * Key for bookmarked question numbers, stored in the same preferences file as a plain
     * "_"-joined string rather than JSON. Example: "3_17" plus storeBookmarkedQuestion(5) gives
     * "3_17_5", and removing 17 from "3_17" gives "3". A value with no "_" is cleared to ""
     * outright, whatever number is passed.
     */
    public static String keyQuestions = "Interview Questions";

    /**
     * Android notification channel ID. The same string must be used both when the channel is
     * created and when a notification is posted to it. Changing the string on an installed app
     * creates a new channel rather than renaming the existing one.
     */
    public static String DownloadNotificationChannelID = "Downloads Notification Channel";
}
