package app.search3;

/**
 * start is forwarded as the changed value with bit 0 set, and end as the defaults value. count and
 * size go to LabeledIcon unchanged.
 */
public final class TextLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    public final int count;
    public final String text;
    public final s1.d_2 color;
    public final q2.i_2 font;
    public final float size;
    public final int start;
    public final int end;

    public TextLambda(s1.p_2 modifier, int count, String text, s1.d_2 color, q2.i_2 font, float size, int start, int end) {
        this.modifier = modifier;
        this.count = count;
        this.text = text;
        this.color = color;
        this.font = font;
        this.size = size;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a start of 0 is passed as 1 to e1.j.G.
        int updatedChanged = e1.j.G(start | 0x1);
        int defaultsArg = end;
        Object targetProp = modifier;
        int countArg = count;
        String textArg = text;
        s1.d_2 color = this.color;
        e1.t_2 composer = composerImpl;
        q2.i_2 fontSpec = font;
        float sizeArg = size;
        ComponentsKt.LabeledIcon((s1.p_2) targetProp, countArg, textArg, color, fontSpec, sizeArg, composer, updatedChanged, defaultsArg);
        return rd.a0_2.a;
    }
}
