/*
 * Replays a call to ComponentsKt.ToggleIndicator with the stored flag when the Compose runtime
 * invokes it, passing count with bit 0 set as the changed argument and ignoring changedArg's
 * value.
 */
package app.search3;

public final class FlagLambda implements kotlin.jvm.functions.Function2 {

    public final boolean flag;
    public final int count;

    /**
     * The parameters come in the order count then flag, the reverse of the field order.
     */
    public FlagLambda(int count, boolean flag) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = e1.j.G(count | 0x1);
        androidx.compose.runtime.Composer composer = composerImpl;
        int changed = updatedChanged;
        boolean active = flag;
        ComponentsKt.ToggleIndicator(active, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
