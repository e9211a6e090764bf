package app.search3;

public final class SurfaceLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    public final h0.d_2 shape;
    public final long duration;
    public final boolean clipped;
    public final ge.a onClick;
    public final m1.f_2 colors;

    /**
     * The trailing dummy parameter is ignored.
     */
    public SurfaceLambda(s1.p_2 modifier, h0.d_2 shape, long duration, boolean clipped, ge.a onClick, m1.f_2 colors, int dummy) {
        this.modifier = modifier;
        this.shape = shape;
        this.duration = duration;
        this.clipped = clipped;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value is the constant 0x30007, whatever was stored. Its bit 0 is already
        // set.
        int updatedChanged = e1.j.G(0x30007);
        Object extra = modifier;
        Object color = shape;
        long elevationArg = duration;
        boolean clippedArg = clipped;
        ge.a action = onClick;
        m1.f_2 content = colors;
        e1.t_2 composer = composerImpl;
        ComponentsKt.ClickableSurface((s1.p_2) extra, (h0.d_2) color, elevationArg, clippedArg, action, content, composer, updatedChanged);
        return rd.a0_2.a;
    }
}
