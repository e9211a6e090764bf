/*
 * Three stateless RateOption instances, each a FeedbackViewEvent; since they hold no fields, only
 * reference identity distinguishes them.
 */
package app.feedback;

public final class RateOption extends FeedbackViewEvent {
    public static final RateOption likeOption = new RateOption();
    public static final RateOption dislikeOption = new RateOption();
    public static final RateOption laterOption = new RateOption();
}
