package app.search3;

/**
 * kind 0 renders TextChip and any other value renders AppSnackbar. Both get the same argument
 * order.
 */
public final class LabelLambda implements ge.e_2 {

    // 0 renders the chip, otherwise the snackbar
    public final int kind;
    public final s1.p_2 modifier;
    public final String title;
    public final String subtitle;
    /**
     * Must be a ge.e_2 for kind 0 and an Integer otherwise. The wrong type throws
     * ClassCastException in invoke.
     */
    public final Object icon;
    public final s1.d_2 tint;
    public final q2.i_2 style;
    /**
     * first is forwarded as the changed value with bit 0 set, and second as the defaults value.
     */
    public final int first;
    public final int second;

    public LabelLambda(s1.p_2 modifier, String title, String subtitle, Object icon, s1.d_2 tint, q2.i_2 style, int first, int second, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.style = style;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ge.e_2 iconContent = (ge.e_2) icon;
                e1.t_2 composerImpl = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(first | 0x1);
                int defaultsArg = second;
                Object targetProp = modifier;
                String stringArg = title;
                Object info = subtitle;
                ge.e_2 icon = iconContent;
                s1.d_2 tintArg = tint;
                e1.t_2 composer = composerImpl;
                q2.i_2 chipStyle = style;
                ComponentsKt.TextChip((s1.p_2) targetProp, stringArg, (String) info, icon, tintArg, chipStyle, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
            default: {
                // The cast lets null through, matching the null icon ItemLambda passes to
                // AppSnackbar.
                Integer iconValue = (Integer) icon;
                e1.t_2 composerImpl = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(first | 0x1);
                int defaultsArg = second;
                Object targetProp = modifier;
                String stringArg = title;
                Object info = subtitle;
                Integer iconRes = iconValue;
                s1.d_2 tintArg = tint;
                e1.t_2 composer = composerImpl;
                q2.i_2 chipStyle = style;
                ComponentsKt.AppSnackbar((s1.p_2) targetProp, stringArg, (String) info, iconRes, tintArg, chipStyle, composer, updatedChanged, defaultsArg);
                return rd.a0_2.a;
            }
        }
    }
}
