package app.scroll;

import android.view.ViewConfiguration;

import app.compose.effects.t_2;

public abstract class FlingDefaults {

    /**
     * Read once at class load from the platform default scroll friction.
     */
    public static final float defaultFriction = ViewConfiguration.getScrollFriction();

    // Remembers the decay spec, recreating it when the density changes.
    public static final s.u_2 rememberFlingBehavior(t_2 composer) {
        q3.c_2 density = (q3.c_2) composer.j(t2.g1_2.h);
        boolean changed = composer.c(density.a());
        Object remembered = composer.L();
        // Also builds the spec when the slot still holds the e1.o_2.a marker.
        if (changed || remembered == e1.o_2.a) {
            q1.i_2 spline = new q1.i_2(density);
            remembered = new s.u_2(spline);
            composer.i0(remembered);
        }
        return (s.u_2) remembered;
    }
}
