package app.search3;

import app.AppError;

public final class BoxLambda implements ge.e_2 {

    public final s1.p_2 modifier;
    /**
     * Holds an AppError despite the name and is passed as ErrorState's second argument.
     */
    public final AppError colors;
    public final boolean enabled;
    public final boolean visible;
    public final long start;
    public final long end;
    public final ge.a onClick;
    /**
     * first is forwarded as the changed value with bit 0 set, and second as the defaults value.
     */
    public final int first;
    public final int second;

    public BoxLambda(s1.p_2 modifier, AppError colors, boolean enabled, boolean visible, long start, long end, ge.a onClick, int first, int second) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.start = start;
        this.end = end;
        this.onClick = onClick;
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
        AppError errorArg = colors;
        boolean enabledArg = enabled;
        boolean visibleArg = visible;
        // start and end go to ErrorState in that order, right after visible.
        long tintArg = start;
        long borderArg = end;
        ge.a action = onClick;
        e1.t_2 composer = composerImpl;
        ComponentsKt.ErrorState((s1.p_2) targetProp, errorArg, enabledArg, visibleArg, tintArg, borderArg, action, composer, updatedChanged, defaultsArg);
        return rd.a0_2.a;
    }
}
