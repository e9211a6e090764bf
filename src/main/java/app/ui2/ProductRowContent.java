/*
 * Replays ScreenComposablesKt.SearchResultsContent with seventeen stored arguments, the Composer
 * given to invoke and three flag ints fixed at construction. The constructor only copies arguments
 * into fields, and invoke only casts, computes the two flag values and forwards everything. The
 * six Function0 fields, onTap through onMore, and the three Function1 fields are never called
 * here; they only reach SearchResultsContent.
 */
package app.ui2;

import app.search4.SearchMode;
import app.search5.SearchTab;

public final class ProductRowContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String name;
    /**
     * rating holds a SearchMode and shape a SearchTab; both are passed unchanged as the third and
     * fifth arguments.
     */
    public final SearchMode rating;
    public final boolean isCompact;
    public final SearchTab shape;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onLongTap;
    public final kotlin.jvm.functions.Function0 onSwipe;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onMore;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function1 footer;
    public final kotlin.jvm.functions.Function1 header;
    /**
     * Captured at construction because the changed value handed to invoke is dropped.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final int defaultFlags;

    public ProductRowContent(androidx.compose.ui.Modifier modifier, String name, SearchMode rating, boolean isCompact,
                      SearchTab shape, boolean isFirst, boolean isLast, boolean isSelected,
                      kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onLongTap, kotlin.jvm.functions.Function0 onSwipe,
                      kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onMore,
                      kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 footer, kotlin.jvm.functions.Function1 header,
                      int changedFlags, int extraFlags, int defaultFlags) {
        this.modifier      = modifier;
        this.name          = name;
        this.rating        = rating;
        this.isCompact     = isCompact;
        this.shape         = shape;
        this.isFirst       = isFirst;
        this.isLast        = isLast;
        this.isSelected    = isSelected;
        this.onTap         = onTap;
        this.onLongTap     = onLongTap;
        this.onSwipe       = onSwipe;
        this.onDismiss     = onDismiss;
        this.onRefresh     = onRefresh;
        this.onMore        = onMore;
        this.content       = content;
        this.footer        = footer;
        this.header        = header;
        this.changedFlags  = changedFlags;
        this.extraFlags    = extraFlags;
        this.defaultFlags  = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException unless composer is a Composer; the changed argument must
        // likewise be an Integer.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 of changedFlags is forced on before e1.j.G, so 4 becomes 5; extraFlags gets no OR
        // and defaultFlags is passed as stored.
        int mainFlags = e1.j.G(changedFlags | 1);
        int extraFlgs = e1.j.G(extraFlags);
        // Six kotlin.jvm.functions.Function0 callbacks and three kotlin.jvm.functions.Function1 slots sit side by side. Swapping any pair still
        // compiles, so keep the order aligned with SearchResultsContent.
        ScreenComposablesKt.SearchResultsContent(
                modifier, name, rating, isCompact, shape,
                isFirst, isLast, isSelected,
                onTap, onLongTap, onSwipe, onDismiss, onRefresh, onMore,
                content, footer, header,
                c, mainFlags, extraFlgs, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
