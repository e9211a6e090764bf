/*
 * The three anchor positions, Start, Center and End, that AlignmentProvider reads.
 */
package app.layout2;

public enum Alignment {
    Start,
    Center,
    End
}
