package app.ui2;

/**
 * Re-invokes CashbackBadge with the captured arguments.
 */
public final class TimedContentCall implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final double amount;
    public final String label;
    public final long startTime;
    public final long endTime;

    /**
     * Only the five values stored here reach CashbackBadge; the composer and the mask computed in
     * invoke are added at call time.
     */
    public TimedContentCall(androidx.compose.ui.Modifier modifier, double amount, String label, long startTime, long endTime, int padding) {
        this.modifier = modifier;
        this.amount = amount;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both casts throw ClassCastException if composer is not an androidx.compose.runtime.Composer or changed is not an
        // Integer.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        int mask = e1.j.G(1);
        ScreenComposablesKt.CashbackBadge(modifier, amount, label, startTime, endTime, c, mask);
        return kotlin.Unit.INSTANCE;
    }
}
