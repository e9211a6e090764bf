/*
 * Two shared RateFeedback instances that hold no fields, so only reference identity tells them
 * apart.
 */
package app.feedback;

public final class RateFeedback extends FeedbackResultEvent {
    public static final RateFeedback positiveFeedback = new RateFeedback();
    public static final RateFeedback negativeFeedback = new RateFeedback();
}
