package app.feedback;

/**
 * The five constants carry no state, so only identity tells them apart.
 */
public final class RateStep extends ReviewViewEvent {
    public static final RateStep introStep = new RateStep();
    public static final RateStep questionStep = new RateStep();
    public static final RateStep thanksStep = new RateStep();
    public static final RateStep storeStep = new RateStep();
    public static final RateStep doneStep = new RateStep();
}
