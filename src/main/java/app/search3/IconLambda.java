/*
 * Replays a ComponentsKt.GridRows call with the stored modifier, two ints and a ComposableLambda
 * content when the Compose runtime invokes it. It keeps no changed or defaults fields and always
 * passes a fixed changed value.
 */
package app.search3;

public final class IconLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int first;
    public final int second;
    public final androidx.compose.runtime.internal.ComposableLambda style;

    /**
     * dummy is accepted but not stored and has no effect on invoke.
     */
    public IconLambda(androidx.compose.ui.Modifier modifier, int first, int second, androidx.compose.runtime.internal.ComposableLambda style, int dummy) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.style = style;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The constant goes through the same way on every call, whatever flags the runtime
        // supplied in changedArg.
        int updatedChanged = e1.j.G(0x6037);
        Object targetProp = modifier;
        int firstArg = first;
        int secondArg = second;
        androidx.compose.runtime.internal.ComposableLambda content = style;
        androidx.compose.runtime.Composer composer = composerImpl;
        int changed = updatedChanged;
        ComponentsKt.GridRows((androidx.compose.ui.Modifier) targetProp, firstArg, secondArg, content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
