package app.search3;

public final class CaptionLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    /**
     * Not a branch selector here; it is passed to TintedIcon as its second argument.
     */
    public final int kind;
    public final String text;
    public final long size;
    public final int first;
    public final int second;

    public CaptionLambda(s1.p_2 modifier, int kind, String text, long size, int first, int second) {
        this.modifier = modifier;
        this.kind = kind;
        this.text = text;
        this.size = size;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        // first has bit 0 set before forwarding, and second is passed as the defaults value.
        int updatedChanged = e1.j.G(first | 0x1);
        int defaultsArg = second;
        Object targetProp = modifier;
        int kindArg = kind;
        String textArg = text;
        long lineHeight = size;
        e1.t_2 composer = composerImpl;
        int changed = updatedChanged;
        ComponentsKt.TintedIcon((s1.p_2) targetProp, kindArg, textArg, lineHeight, composer, changed, defaultsArg);
        return rd.a0_2.a;
    }
}
