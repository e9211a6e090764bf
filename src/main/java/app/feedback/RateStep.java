/*
 * Five shared RateStep instances, each a ReviewViewEvent with no state of its own, so callers can
 * tell them apart only by reference.
 */
package app.feedback;

public final class RateStep extends ReviewViewEvent {
    public static final RateStep reviewAccepted = new RateStep();
    public static final RateStep reviewDeclined = new RateStep();
    public static final RateStep notUseful = new RateStep();
    public static final RateStep useful = new RateStep();
    public static final RateStep skipped = new RateStep();
}
