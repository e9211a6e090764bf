package app.ui2;

import app.search4.SearchMode;
import app.search5.SearchTab;

/**
 * Captures all arguments of SearchResultsContent for a later invoke. rating holds a SearchMode and
 * shape holds a SearchTab.
 */
public final class ProductRowContent implements ge.e_2 {
    public final s1.p_2 modifier;
    public final String name;
    public final SearchMode rating;
    public final boolean isCompact;
    public final SearchTab shape;
    public final boolean isFirst;
    public final boolean isLast;
    public final boolean isSelected;
    public final ge.a onTap;
    public final ge.a onLongTap;
    public final ge.a onSwipe;
    public final ge.a onDismiss;
    public final ge.a onRefresh;
    public final ge.a onMore;
    public final ge.c_2 content;
    public final ge.c_2 footer;
    public final ge.c_2 header;
    public final int changedFlags;
    public final int extraFlags;
    public final int defaultFlags;

    public ProductRowContent(s1.p_2 modifier, String name, SearchMode rating, boolean isCompact,
                      SearchTab shape, boolean isFirst, boolean isLast, boolean isSelected,
                      ge.a onTap, ge.a onLongTap, ge.a onSwipe,
                      ge.a onDismiss, ge.a onRefresh, ge.a onMore,
                      ge.c_2 content, ge.c_2 footer, ge.c_2 header,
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
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        // Same flag rule as ProductCardContent: bit 0 is forced on for changedFlags only, so 4
        // becomes 5. defaultFlags passes through untouched.
        int mainFlags = e1.j.G(changedFlags | 1);
        int extraFlgs = e1.j.G(extraFlags);
        // Six ge.a callbacks and three ge.c_2 slots sit side by side. Swapping any pair still
        // compiles, so keep the order aligned with SearchResultsContent.
        ScreenComposablesKt.SearchResultsContent(
                modifier, name, rating, isCompact, shape,
                isFirst, isLast, isSelected,
                onTap, onLongTap, onSwipe, onDismiss, onRefresh, onMore,
                content, footer, header,
                c, mainFlags, extraFlgs, defaultFlags);
        return rd.a0_2.a;
    }
}
