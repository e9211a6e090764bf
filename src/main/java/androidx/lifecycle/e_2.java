package androidx.lifecycle;

import java.util.HashMap;

public final class e_2 implements u_2 {

    public final int a;
    public final Object b;

    public e_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.u_2
    public final void i(w_2 source, o_2 event) {
        switch (this.a) {
            case 0:
                new HashMap<>();
                j[] items = (j[]) this.b;
                // With any items present, this branch throws NullPointerException. Only an empty
                // array returns normally.
                if (items.length > 0) {
                    j item1 = items[0];
                    throw null;
                }

                if (items.length > 0) {
                    j item2 = items[0];
                    throw null;
                }

                return;
            default:
                // Any event other than ON_CREATE is rejected. On ON_CREATE, this object is passed
                // to source.h().f, and then b is called.
                if (event != o_2.ON_CREATE) {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }

                source.h().f(this);
                ((q0_2) this.b).b();
                return;
        }
    }
}
