/*
 * Three-argument suspend lambda whose variant fixes the argument types: 0 takes a scope and a
 * packed long, 1 a scope and a float, 2 a SettleOwner and a packed long, and any other variant an
 * int and a Throwable. Each call builds a fresh FlingLambda of the same variant bound to the
 * passed continuation and runs its n at once. n hands the input to rd.a.f before returning its
 * fixed result. MotionFactory holds shared instances of variants 0 and 1.
 */
package app.motion2;

public final class FlingLambda extends xd.i_2 implements ge.f_2 {
    // Variants 0 to 2 finish with Unit, the last one with false.
    public final int variant;

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                xe.y_2 scope = (xe.y_2) obj;
                // The long is read but never used, so any packed value gives the same result.
                long packed = ((y1.a) obj2).a;
                vd.c_2 coroutineContinuation = (vd.c_2) obj3;
                FlingLambda flingLambda = new FlingLambda(3, coroutineContinuation, 0);
                rd.a0_2 unit = rd.a0_2.a;
                // The new instance's n result is dropped and Unit is returned directly, which
                // matches what n returns for this variant.
                flingLambda.n(unit);
                return unit;
            }
            case 1: {
                xe.y_2 scope = (xe.y_2) obj;
                ((Number) obj2).floatValue();
                // The float was unboxed and discarded just above. That cast still throws if the
                // second argument is not a Number.
                vd.c_2 coroutineContinuation = (vd.c_2) obj3;
                FlingLambda flingLambda = new FlingLambda(3, coroutineContinuation, 1);
                rd.a0_2 unit = rd.a0_2.a;
                flingLambda.n(unit);
                return unit;
            }
            case 2: {
                SettleOwner settleOwner = (SettleOwner) obj;
                // The SettleOwner is cast but not used, so a non-SettleOwner first argument fails
                // here without any settle call.
                long packed = ((y1.a) obj2).a;
                vd.c_2 coroutineContinuation = (vd.c_2) obj3;
                FlingLambda flingLambda = new FlingLambda(3, coroutineContinuation, 2);
                rd.a0_2 unit = rd.a0_2.a;
                flingLambda.n(unit);
                return unit;
            }
            default: {
                ((Number) obj).intValue();
                // The int and Throwable only go through casts. The branch answers false whatever
                // error is passed.
                Throwable th = (Throwable) obj2;
                vd.c_2 coroutineContinuation = (vd.c_2) obj3;
                new FlingLambda(3, coroutineContinuation, 3).n(rd.a0_2.a);
                return Boolean.FALSE;
            }
        }
    }

    /**
     * The first argument goes to the superclass as is. Every construction here passes 3, matching
     * the three arguments of a.
     */
    public FlingLambda(int i, vd.c_2 coroutineContinuation, int i2) {
        super(i, coroutineContinuation);
        this.variant = i2;
    }

    @Override
    public final Object n(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                // In every branch rd.a.f receives the resumed value before the fixed result is
                // returned.
                rd.a.f(obj);
                return rd.a0_2.a;
            case 1:
                rd.a.f(obj);
                return rd.a0_2.a;
            case 2:
                rd.a.f(obj);
                return rd.a0_2.a;
            default:
                rd.a.f(obj);
                return Boolean.FALSE;
        }
    }
}
