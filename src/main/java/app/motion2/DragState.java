package app.motion2;

public final class DragState implements DragController {
    public final ge.c_2 animationFunction;
    public final ClampedAnimationFloat floatHandler;
    public final u.h1_2 motionHandler;
    public final e1.j1_2 isActive;
    public final e1.j1_2 isPositive;
    public final e1.j1_2 isNegative;

    /**
     * All three flags start false. floatHandler shares this object, so its results update
     * isPositive and isNegative.
     */
    public DragState(ge.c_2 animationFunction) {
        this.animationFunction = animationFunction;
        this.floatHandler = new ClampedAnimationFloat(this);
        this.motionHandler = new u.h1_2();
        Boolean initial = Boolean.FALSE;
        this.isActive = e1.j.x(initial);
        this.isPositive = e1.j.x(initial);
        this.isNegative = e1.j.x(initial);
    }

    @Override
    public final boolean isDragging() {
        return ((Boolean) this.isActive.getValue()).booleanValue();
    }

    @Override
    public final Object drag(u.d1_2 scope, ge.e_2 drag, xd.c_2 dragDelta) {
        // The suspended marker is passed through so the caller suspends too. Any other result
        // becomes rd.a0_2.a.
        Object objRunScoped = xe.b0_2.i(new SuspendTask(this, scope, drag, null, 2), dragDelta);
        return objRunScoped == wd.a.COROUTINE_SUSPENDED ? objRunScoped : rd.a0_2.a;
    }

    @Override
    public final float dispatchDelta(float floatValue) {
        return ((Number) this.animationFunction.invoke(Float.valueOf(floatValue))).floatValue();
    }
}
