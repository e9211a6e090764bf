/*
 * Renders one of two composables that depend only on a single boolean and the composer. Kind 0
 * draws HintsBlock, but only when the composer does not skip it. Kind 1 always calls
 * BottomNavigationBar.
 */
package app.ui2;

import app.navigation2.BottomNavigationBarKt;

public final class BooleanLambda implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final int kind;

    public BooleanLambda(boolean visible) {
        this.visible = visible; this.kind = 0;
    }

    /**
     * The int argument is ignored and only selects this overload, which fixes kind 1.
     */
    public BooleanLambda(int i, boolean visible) {
        this.kind = 1; this.visible = visible;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1; int key = (Integer)p2;
                // With key 2 the low two bits give (false, 0), so the composer may skip and the
                // group end is jumped to; key 3 passes true and always draws.
                if (composer.shouldExecute((key & 3) != 2, key & 1))
                    ScreenComposablesKt.HintsBlock(null, visible, null, composer, 0, 5);
                else composer.skipToGroupEnd();
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // Kind 1 performs no skip check of its own and passes the constant flag value 1
                // through e1.j.G.
                BottomNavigationBarKt.BottomNavigationBar(visible, composer, e1.j.G(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
