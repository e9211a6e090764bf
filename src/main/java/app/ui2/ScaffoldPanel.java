/*
 * Recomposition lambda that holds every argument of a CashbackOffer call and, when invoked with a
 * composer, calls CashbackOffer again with the same values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.model.OfferUI;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldPanel implements Function2 {
    public final Modifier modifier;
    /**
     * Holds an OfferUI that is passed through unchanged as CashbackOffer's second argument.
     */
    public final OfferUI scope;
    public final boolean enabled;
    public final String title;
    public final Shape colors;
    public final Function1 onValueChange;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 content;
    public final Function1 onSelected;
    public final int changedFlags;

    public ScaffoldPanel(Modifier modifier, OfferUI scope, boolean enabled, String title, Shape colors, 
                Function1 onValueChange, Function2 leading, Function2 trailing, Function2 content, 
                Function1 onSelected, int changedFlags) {
        this.modifier = modifier;
        this.scope = scope;
        this.enabled = enabled;
        this.title = title;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The composer is the first argument; the cast below requires the second to be an Integer,
        // but its value is ignored.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The stored flags get their low bit set and pass through updateChangedFlags before each
        // call, so repeated invokes with the same stored state send identical flags.
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ScreenComposablesKt.CashbackOffer(
            this.modifier, this.scope, this.enabled, this.title, this.colors, 
            this.onValueChange, this.leading, this.trailing, this.content, 
            this.onSelected, composer, flags
        );
        return Unit.INSTANCE;
    }
}
