/*
 * Replays ScreenComposablesKt.OfferItem with seventeen stored arguments plus the Composer passed
 * to invoke. The constructor copies each argument into a matching final field. invoke casts the
 * composer and drops the incoming changed value. It derives the three trailing int arguments from
 * changedFlags, extraFlags and defaultFlags as they were at construction.
 */
package app.ui2;

import app.model.Offer;

public final class ProductCardContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Offer product;
    /**
     * itemWidth and itemHeight are floats forwarded as the third and fourth OfferItem arguments,
     * right after product.
     */
    public final float itemWidth;
    public final float itemHeight;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onAddClick;
    public final kotlin.jvm.functions.Function0 onRemoveClick;
    public final kotlin.jvm.functions.Function0 onDetailsClick;
    public final kotlin.jvm.functions.Function1 onFavoriteClick;
    /**
     * The three ints are captured at construction because the changed value given to invoke is not
     * used; each reaches OfferItem in a different way.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final int defaultFlags;

    public ProductCardContent(androidx.compose.ui.Modifier modifier, Offer product, float itemWidth, float itemHeight,
                       kotlin.jvm.functions.Function1 onClick, boolean isFavorite, boolean isSelected, boolean isEnabled,
                       boolean isVisible, String title, String subtitle, String badge, boolean isLoading,
                       kotlin.jvm.functions.Function0 onAddClick, kotlin.jvm.functions.Function0 onRemoveClick,
                       kotlin.jvm.functions.Function0 onDetailsClick, kotlin.jvm.functions.Function1 onFavoriteClick,
                       int changedFlags, int extraFlags, int defaultFlags) {
        this.modifier         = modifier;
        this.product          = product;
        this.itemWidth        = itemWidth;
        this.itemHeight       = itemHeight;
        this.onClick          = onClick;
        this.isFavorite       = isFavorite;
        this.isSelected       = isSelected;
        this.isEnabled        = isEnabled;
        this.isVisible        = isVisible;
        this.title            = title;
        this.subtitle         = subtitle;
        this.badge            = badge;
        this.isLoading        = isLoading;
        this.onAddClick       = onAddClick;
        this.onRemoveClick    = onRemoveClick;
        this.onDetailsClick   = onDetailsClick;
        this.onFavoriteClick  = onFavoriteClick;
        this.changedFlags     = changedFlags;
        this.extraFlags       = extraFlags;
        this.defaultFlags     = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before e1.j.G, so changedFlags 0x10 becomes 0x11 and 0x11 is
        // unchanged.
        int mainFlags  = e1.j.G(changedFlags | 1);
        // extraFlags goes through e1.j.G without the OR, and defaultFlags is passed as stored, so
        // the three ints are not interchangeable.
        int extraFlgs  = e1.j.G(extraFlags);
        // Order must match OfferItem exactly. Neighbouring parameters share types (four booleans,
        // three kotlin.jvm.functions.Function0, three Strings), so a swap still compiles.
        ScreenComposablesKt.OfferItem(
                modifier, product, itemWidth, itemHeight,
                onClick, isFavorite, isSelected, isEnabled,
                isVisible, title, subtitle, badge, isLoading,
                onAddClick, onRemoveClick, onDetailsClick, onFavoriteClick,
                c, mainFlags, extraFlgs, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
