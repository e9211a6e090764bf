/*
 * Stores the arguments for ScreenComposablesKt.OfferRow so the row can be redrawn from a Function2
 * taking a Composer and a changed value. invoke casts the composer, unboxes and drops the changed
 * value, and always uses the mask from e1.j.G(1), so the caller's flags have no effect on the
 * call.
 */
package app.ui2;

import app.model.Offer;

/**
 * Replays OfferRow with the ten stored values. onOpen and onSelect share kotlin.jvm.functions.Function1, and title,
 * subtitle and caption share String, so keep the order aligned with OfferRow.
 */
public final class ReviewListContent implements kotlin.jvm.functions.Function2 {
    public final Offer product;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final boolean isCompact;
    public final boolean isEditable;
    /**
     * model is a Shape and is passed as OfferRow's fifth argument, between isEditable and title.
     */
    public final androidx.compose.ui.graphics.Shape model;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean isHighlighted;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * The trailing int argument is not kept in any field.
     */
    public ReviewListContent(Offer product, kotlin.jvm.functions.Function1 onOpen, boolean isCompact, boolean isEditable,
                      androidx.compose.ui.graphics.Shape model, String title, String subtitle, String caption,
                      boolean isHighlighted, kotlin.jvm.functions.Function1 onSelect, int padding) {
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
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        int mask = e1.j.G(1);
        ScreenComposablesKt.OfferRow(product, onOpen, isCompact, isEditable, model, title, subtitle,
                caption, isHighlighted, onSelect, c, mask);
        return kotlin.Unit.INSTANCE;
    }
}
