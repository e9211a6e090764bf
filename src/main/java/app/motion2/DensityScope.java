package app.motion2;

public final class DensityScope implements s1.q_2 {

    @Override
    public final vd.h_2 H(vd.g_2 contextKey) {
        return oa.b_2.v(this, contextKey);
    }

    @Override
    public final vd.f_2 a0(vd.g_2 contextKey) {
        return oa.b_2.o(this, contextKey);
    }

    /**
     * Folding visits only this element, applying the operation to the initial value and this.
     */
    @Override
    public final Object b0(ge.e_2 operation, Object obj) {
        return operation.invoke(obj, this);
    }

    @Override
    public final vd.h_2 r(vd.h_2 coroutineContext) {
        return oa.b_2.x(this, coroutineContext);
    }

    /**
     * Always 1.0, for every caller.
     */
    @Override
    public final float J() {
        return 1.0f;
    }
}
