package app.ui2;

/**
 * Replays HintsBlock. changedFlags gets bit 0 set before e1.j.G, so 0 becomes 1 and 3 stays 3.
 */
public final class OffersContent implements ge.e_2 {
    public final s1.p_2 modifier;
    public final re.b_2 offers;
    public final ge.c_2 onSelect;
    public final ge.a onClose;
    public final boolean isVisible;
    public final int changedFlags;

    public OffersContent(s1.p_2 modifier, re.b_2 offers, ge.c_2 onSelect,
                  ge.a onClose, boolean isVisible, int changedFlags) {
        this.modifier     = modifier;
        this.offers       = offers;
        this.onSelect     = onSelect;
        this.onClose      = onClose;
        this.isVisible    = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        int mainFlags = e1.j.G(changedFlags | 1);
        ScreenComposablesKt.HintsBlock(modifier, offers, onSelect, onClose, isVisible, c, mainFlags);
        return rd.a0_2.a;
    }
}
