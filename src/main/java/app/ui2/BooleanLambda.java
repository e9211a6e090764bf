package app.ui2;

import app.navigation2.BottomNavigationBarKt;

public final class BooleanLambda implements ge.e_2 {
    public final boolean visible;
    public final int kind;

    public BooleanLambda(boolean visible) {
        this.visible = visible; this.kind = 0;
    }

    /**
     * The int is ignored and only selects this overload, which builds kind 1.
     */
    public BooleanLambda(int i, boolean visible) {
        this.kind = 1; this.visible = visible;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                e1.t_2 composer = (e1.t_2)p1; int key = (Integer)p2;
                // Only kind 0 checks the low bits of p2. The bottom bar in kind 1 draws
                // unconditionally.
                if (composer.O(key & 1, (key & 3) != 2))
                    ScreenComposablesKt.HintsBlock(null, visible, null, composer, 0, 5);
                else ru.selvorio.R();
                break;
            }
            default: {
                e1.t_2 composer = (e1.t_2)p1;
                BottomNavigationBarKt.BottomNavigationBar(visible, composer, e1.j.G(1));
                break;
            }
        }
        return rd.a0_2.a;
    }
}
