/*
 * Two shared RateAction instances with no state, told apart only by reference identity.
 */
package app.feedback;

public final class RateAction extends RateDialogEvent {
    public static final RateAction defaultAction = new RateAction();
    public static final RateAction dismissAction = new RateAction();
}
