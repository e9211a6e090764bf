/*
 * Three dialog modes; ordinal() and values() follow the declared order.
 */
package app.feedback;

public enum RateDialogMode {
    LikeDislike,
    AskForRate,
    None
}
