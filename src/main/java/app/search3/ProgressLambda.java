package app.search3;

public final class ProgressLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    public final f2.f_2 typeface;
    public final long start;
    public final long end;
    public final boolean bold;
    /**
     * first is forwarded as the changed value with bit 0 set, and second as the defaults value.
     */
    public final int first;
    public final int second;

    public ProgressLambda(s1.p_2 modifier, f2.f_2 typeface, long start, long end, boolean bold, int first, int second) {
        this.modifier = modifier;
        this.typeface = typeface;
        this.start = start;
        this.end = end;
        this.bold = bold;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = e1.j.G(first | 0x1);
        int defaultsArg = second;
        Object targetProp = modifier;
        f2.f_2 fontArg = typeface;
        // start and end are passed to ColoredLabel in that order, after the typeface.
        long colorArg = start;
        long dimension = end;
        boolean flag = bold;
        e1.t_2 composer = composerImpl;
        ComponentsKt.ColoredLabel((s1.p_2) targetProp, fontArg, colorArg, dimension, flag, composer, updatedChanged, defaultsArg);
        return rd.a0_2.a;
    }
}
