package app.ui2;

import app.model.Offer;

/**
 * Holds every argument of OfferItem so the call can be replayed later through invoke with a new
 * composer. Field order mirrors the OfferItem parameter list.
 */
public final class ProductCardContent implements ge.e_2 {
    public final s1.p_2 modifier;
    public final Offer product;
    public final float itemWidth;
    public final float itemHeight;
    public final ge.c_2 onClick;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final boolean isLoading;
    public final ge.a onAddClick;
    public final ge.a onRemoveClick;
    public final ge.a onDetailsClick;
    public final ge.c_2 onFavoriteClick;
    public final int changedFlags;
    public final int extraFlags;
    public final int defaultFlags;

    public ProductCardContent(s1.p_2 modifier, Offer product, float itemWidth, float itemHeight,
                       ge.c_2 onClick, boolean isFavorite, boolean isSelected, boolean isEnabled,
                       boolean isVisible, String title, String subtitle, String badge, boolean isLoading,
                       ge.a onAddClick, ge.a onRemoveClick,
                       ge.a onDetailsClick, ge.c_2 onFavoriteClick,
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
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in changedFlags before e1.j.G, so 6 becomes 7 and 7 stays 7.
        // extraFlags goes in without that bit, and defaultFlags is passed unchanged.
        int mainFlags  = e1.j.G(changedFlags | 1);
        int extraFlgs  = e1.j.G(extraFlags);
        // Order must match OfferItem exactly. Neighbouring parameters share types (four booleans,
        // three ge.a, three Strings), so a swap still compiles.
        ScreenComposablesKt.OfferItem(
                modifier, product, itemWidth, itemHeight,
                onClick, isFavorite, isSelected, isEnabled,
                isVisible, title, subtitle, badge, isLoading,
                onAddClick, onRemoveClick, onDetailsClick, onFavoriteClick,
                c, mainFlags, extraFlgs, defaultFlags);
        return rd.a0_2.a;
    }
}
