package app.motion2;

/**
 * Two-argument suspend lambda that switches a SettleOwner's settling on or off. invoke makes a
 * fresh copy through l and runs that copy's n with Unit. n then calls beginSettle or endSettle
 * depending on variant and returns Unit. The scope argument is only cast and never used, so the
 * effect of a run depends only on variant and owner.
 */
public final class SettleLambda extends xd.i_2 implements ge.e_2 {
    // Variants 0, 3 and 6 begin settling; all others end it.
    public final int variant;
    /**
     * The owner is copied into every instance made by l, so all runs of one lambda act on the same
     * SettleOwner.
     */
    public final SettleOwner owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so wrong argument types throw ClassCastException
        // before any settle call.
        xe.y_2 scope = (xe.y_2) obj;
        vd.c_2 coroutineContinuation = (vd.c_2) obj2;
        switch (this.variant) {
            case 0:
                // All branches are the same: l makes a new instance bound to the supplied
                // continuation, and its n runs at once. This receiver's own n is never called from
                // invoke.
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 1:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 2:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 3:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 4:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 5:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            case 6:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
            default:
                return ((SettleLambda) l(scope, coroutineContinuation)).n(rd.a0_2.a);
        }
    }

    public SettleLambda(SettleOwner settleOwner, vd.c_2 coroutineContinuation, int i) {
        // Arity 2 goes to the superclass, matching invoke's scope and continuation arguments.
        super(2, coroutineContinuation);
        this.variant = i;
        this.owner = settleOwner;
    }

    @Override
    public final vd.c_2 l(Object obj, vd.c_2 coroutineContinuation) {
        switch (this.variant) {
            case 0:
                return new SettleLambda(this.owner, coroutineContinuation, 0);
            case 1:
                return new SettleLambda(this.owner, coroutineContinuation, 1);
            case 2:
                return new SettleLambda(this.owner, coroutineContinuation, 2);
            case 3:
                return new SettleLambda(this.owner, coroutineContinuation, 3);
            case 4:
                return new SettleLambda(this.owner, coroutineContinuation, 4);
            case 5:
                return new SettleLambda(this.owner, coroutineContinuation, 5);
            case 6:
                return new SettleLambda(this.owner, coroutineContinuation, 6);
            default:
                return new SettleLambda(this.owner, coroutineContinuation, 7);
        }
    }

    @Override
    public final Object n(Object obj) {
        int i = this.variant;
        SettleOwner settleOwner = this.owner;
        switch (i) {
            case 0:
                // In every branch rd.a.f sees the resumed value before the owner is touched, so
                // anything it raises stops the settle call.
                rd.a.f(obj);
                settleOwner.beginSettle();
                break;
            case 1:
                rd.a.f(obj);
                // Ending does the same in variants 1, 2, 4, 5 and 7, so only the begin-or-end
                // choice differs between variants.
                settleOwner.endSettle();
                break;
            case 2:
                rd.a.f(obj);
                settleOwner.endSettle();
                break;
            case 3:
                rd.a.f(obj);
                settleOwner.beginSettle();
                break;
            case 4:
                rd.a.f(obj);
                settleOwner.endSettle();
                break;
            case 5:
                rd.a.f(obj);
                settleOwner.endSettle();
                break;
            case 6:
                rd.a.f(obj);
                settleOwner.beginSettle();
                break;
            default:
                rd.a.f(obj);
                settleOwner.endSettle();
                break;
        }
        // Every variant returns Unit after its single call, so the result cannot tell a begin from
        // an end.
        return rd.a0_2.a;
    }
}
