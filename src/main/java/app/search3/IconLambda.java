package app.search3;

public final class IconLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    public final int first;
    public final int second;
    public final m1.f_2 style;

    /**
     * The trailing dummy parameter is ignored.
     */
    public IconLambda(s1.p_2 modifier, int first, int second, m1.f_2 style, int dummy) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.style = style;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value is the constant 0x6037 and no defaults value is passed. first and
        // second go to GridRows as ordinary arguments.
        int updatedChanged = e1.j.G(0x6037);
        Object targetProp = modifier;
        int firstArg = first;
        int secondArg = second;
        m1.f_2 content = style;
        e1.t_2 composer = composerImpl;
        int changed = updatedChanged;
        ComponentsKt.GridRows((s1.p_2) targetProp, firstArg, secondArg, content, composer, changed);
        return rd.a0_2.a;
    }
}
