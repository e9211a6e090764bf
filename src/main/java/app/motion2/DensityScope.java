package app.motion2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element acting as a MotionDurationScale with a fixed scale factor of 1.0. The
 * key-based operations use Kotlin's default element implementations, so this behaves as an
 * ordinary single-element context.
 */
public final class DensityScope implements androidx.compose.ui.MotionDurationScale {

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // As a single element, folding applies the operation exactly once, with this element as
        // the second argument.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final float getScaleFactor() {
        // A factor of 1.0 leaves animation durations unscaled, so a 300 ms animation still takes
        // 300 ms.
        return 1.0f;
    }
}
