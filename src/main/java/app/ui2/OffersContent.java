/*
 * Replays ScreenComposablesKt.HintsBlock with a stored modifier, offers list, onSelect and onClose
 * callbacks and visibility flag, using flags fixed at construction rather than those passed to
 * invoke.
 */
package app.ui2;

public final class OffersContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlinx.collections.immutable.ImmutableList offers;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean isVisible;
    public final int changedFlags;

    public OffersContent(androidx.compose.ui.Modifier modifier, kotlinx.collections.immutable.ImmutableList offers, kotlin.jvm.functions.Function1 onSelect,
                  kotlin.jvm.functions.Function0 onClose, boolean isVisible, int changedFlags) {
        this.modifier     = modifier;
        this.offers       = offers;
        this.onSelect     = onSelect;
        this.onClose      = onClose;
        this.isVisible    = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is dropped; the stored changedFlags has bit 0 forced on
        // before e1.j.G, so 6 becomes 7 and 7 stays 7.
        int mainFlags = e1.j.G(changedFlags | 1);
        ScreenComposablesKt.HintsBlock(modifier, offers, onSelect, onClose, isVisible, c, mainFlags);
        return kotlin.Unit.INSTANCE;
    }
}
