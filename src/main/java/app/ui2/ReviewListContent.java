package app.ui2;

import app.model.Offer;

/**
 * Replays OfferRow with the ten stored values. onOpen and onSelect share ge.c_2, and title,
 * subtitle and caption share String, so keep the order aligned with OfferRow.
 */
public final class ReviewListContent implements ge.e_2 {
    public final Offer product;
    public final ge.c_2 onOpen;
    public final boolean isCompact;
    public final boolean isEditable;
    public final z1.m0_2 model;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean isHighlighted;
    public final ge.c_2 onSelect;

    public ReviewListContent(Offer product, ge.c_2 onOpen, boolean isCompact, boolean isEditable,
                      z1.m0_2 model, String title, String subtitle, String caption,
                      boolean isHighlighted, ge.c_2 onSelect, int padding) {
        this.product       = product;
        this.onOpen        = onOpen;
        this.isCompact     = isCompact;
        this.isEditable    = isEditable;
        this.model         = model;
        this.title         = title;
        this.subtitle      = subtitle;
        this.caption       = caption;
        this.isHighlighted = isHighlighted;
        this.onSelect      = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        int mask = e1.j.G(1);
        ScreenComposablesKt.OfferRow(product, onOpen, isCompact, isEditable, model, title, subtitle,
                caption, isHighlighted, onSelect, c, mask);
        return rd.a0_2.a;
    }
}
