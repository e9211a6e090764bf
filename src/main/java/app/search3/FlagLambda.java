package app.search3;

public final class FlagLambda implements ge.e_2 {

    public final boolean flag;
    public final int count;

    /**
     * count comes before flag. It is forwarded as the changed value with bit 0 set, and no
     * defaults value is passed.
     */
    public FlagLambda(int count, boolean flag) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        e1.t_2 composerImpl = (e1.t_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = e1.j.G(count | 0x1);
        e1.t_2 composer = composerImpl;
        int changed = updatedChanged;
        boolean active = flag;
        ComponentsKt.ToggleIndicator(active, composer, changed);
        return rd.a0_2.a;
    }
}
