/*
 * Static helpers for drag motion. dragModifier resolves defaulted arguments and appends a
 * LayoutNodeElement that always uses the shared flingAnimation lambda. rememberMotionHandler
 * creates and caches a MotionHandlerImpl in the composer's current slot. withoutNaN cleans up a
 * packed float pair.
 */
package app.motion2;

public abstract class MotionFactory {

    public static final FlingLambda flingAnimation = new FlingLambda(3, null, 0);

    public static final FlingLambda settleAnimation = new FlingLambda(3, null, 1);

    // Bits of defaults mark the arguments that take their default value.
    public static s1.p_2 dragModifier(s1.p_2 modifier, MotionHandler motionHandler, Orientation orientation, boolean enabled, boolean startImmediately, ge.f_2 threeArgFunction, boolean reverse, int defaults) {
        // Bit 4 forces enabled to true, bit 16 forces startImmediately to false, and bit 128
        // forces reverse to false. For example, defaults 20 sets bits 4 and 16: the element gets
        // enabled true and immediate false, while reverse comes from the argument.
        boolean isEnabled = (defaults & 4) != 0 ? true : enabled;
        boolean isImmediate = (defaults & 16) != 0 ? false : startImmediately;
        boolean isReversed = (defaults & 128) != 0 ? false : reverse;
        // The element's fourth argument is always null, and every modifier built here shares the
        // same flingAnimation instance.
        return modifier.e(new LayoutNodeElement(motionHandler, orientation, isEnabled, null, isImmediate, flingAnimation, threeArgFunction, isReversed));
    }

    public static final MotionHandler rememberMotionHandler(e1.t_2 composer, ge.c_2 dragLogic) {
        e1.y0 composeStateHolderRememberState = e1.j.B(dragLogic, composer);
        Object objRememberedValue = composer.L();
        // A handler is built and stored with i0 only when composer.L() returns e1.o_2.a. Any other
        // stored value is returned as the handler.
        if (objRememberedValue == e1.o_2.a) {
            MotionHandlerImpl handler = new MotionHandlerImpl(new ak.g1_2(composeStateHolderRememberState, 13));
            composer.i0(handler);
            objRememberedValue = handler;
        }
        return (MotionHandler) objRememberedValue;
    }

    // Replaces a NaN component of the packed pair with zero.
    public static final long withoutNaN(long j) {
        // Each component is checked separately: (NaN, 3.0) becomes (0.0, 3.0), and a pair without
        // NaN is rebuilt unchanged.
        return e6.y_2.e(Float.isNaN(q3.q_2.b(j)) ? 0.0f : q3.q_2.b(j), !Float.isNaN(q3.q_2.c(j)) ? q3.q_2.c(j) : 0.0f);
    }
}
