package app.search3;

/**
 * kind 0 renders FilledIconButton, kind 1 TextButton and any other value PrimaryButton. All three
 * get the same argument order.
 */
public final class StyledLambda implements ge.e_2 {

    // selects which button composable invoke() renders
    public final int kind;
    public final s1.p_2 modifier;
    public final z1.m0_2 value;
    public final boolean enabled;
    public final ge.a onClick;
    public final m1.f_2 colors;
    /**
     * padding is forwarded as the changed value with bit 0 set, and elevation as the defaults
     * value. Neither is used as a dimension here.
     */
    public final int padding;
    public final int elevation;

    /**
     * The constructor's last parameter picks the button kind.
     */
    public StyledLambda(s1.p_2 modifier, z1.m0_2 value, boolean enabled, ge.a onClick, m1.f_2 colors, int padding, int elevation, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
    }

    /**
     * This constructor takes enabled before value, the reverse of the other one, and always sets
     * kind 2, so it renders PrimaryButton.
     */
    public StyledLambda(s1.p_2 modifier, boolean enabled, z1.m0_2 value, ge.a onClick, m1.f_2 colors, int padding, int elevation) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                e1.t_2 composerImpl = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a padding of 6 is passed as 7 to e1.j.G.
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                ge.a targetProp = onClick;
                e1.t_2 composer = composerImpl;
                m1.f_2 content = colors;
                s1.p_2 extra = modifier;
                z1.m0_2 colorSpec = value;
                boolean isEnabled = enabled;
                ComponentsKt.FilledIconButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return rd.a0_2.a;
            }
            case 1: {
                e1.t_2 composerImpl = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                ge.a targetProp = onClick;
                e1.t_2 composer = composerImpl;
                m1.f_2 content = colors;
                s1.p_2 extra = modifier;
                z1.m0_2 colorSpec = value;
                boolean isEnabled = enabled;
                ComponentsKt.TextButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return rd.a0_2.a;
            }
            default: {
                e1.t_2 composerImpl = (e1.t_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = e1.j.G(padding | 0x1);
                int defaultsArg = elevation;
                ge.a targetProp = onClick;
                boolean isEnabled = enabled;
                e1.t_2 composer = composerImpl;
                m1.f_2 content = colors;
                s1.p_2 extra = modifier;
                z1.m0_2 colorSpec = value;
                ComponentsKt.PrimaryButton(updatedChanged, defaultsArg, composer, targetProp, content, extra, colorSpec, isEnabled);
                return rd.a0_2.a;
            }
        }
    }
}
