/*
 * Drag controller built around a single delta function. dispatchDelta applies the function
 * directly. drag runs a SuspendTask over this state, and the state's ClampedAnimationFloat also
 * applies the function while recording the sign of each result. Three Compose states, all starting
 * false, expose whether a drag is active and which way the last animated result pointed.
 */
package app.motion2;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragState implements DragController {
    public final Function1<Object, Object> animationFunction;
    /**
     * The float handler shares this state's function and direction flags, so the flags reflect the
     * last value it produced.
     */
    public final ClampedAnimationFloat floatHandler;
    public final MutatorMutex motionHandler;
    public final MutableState<Boolean> isActive;
    public final MutableState<Boolean> isPositive;
    public final MutableState<Boolean> isNegative;

    public DragState(Function1<Object, Object> animationFunction) {
        this.animationFunction = animationFunction;
        this.floatHandler = new ClampedAnimationFloat(this);
        this.motionHandler = new MutatorMutex();
        Boolean initial = Boolean.FALSE;
        this.isActive = e1.j.x(initial);
        this.isPositive = e1.j.x(initial);
        this.isNegative = e1.j.x(initial);
    }

    /**
     * Reads the current isActive value, which starts false.
     */
    @Override
    public final boolean isDragging() {
        return ((Boolean) this.isActive.getValue()).booleanValue();
    }

    @Override
    public final Object drag(MutatePriority scope, Function2<Object, Object, Object> drag, Continuation<Object> dragDelta) {
        Object objRunScoped = xe.b0_2.i(new SuspendTask(this, scope, drag, null, 2), dragDelta);
        // If the task suspends, the suspension marker is passed through so the caller suspends
        // too. Any completed result is replaced by Unit, so callers never see the task's own
        // return value.
        return objRunScoped == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objRunScoped : Unit.INSTANCE;
    }

    @Override
    public final float dispatchDelta(float floatValue) {
        // Unlike the animation path, a direct dispatch leaves isPositive and isNegative untouched.
        return ((Number) this.animationFunction.invoke(Float.valueOf(floatValue))).floatValue();
    }
}
