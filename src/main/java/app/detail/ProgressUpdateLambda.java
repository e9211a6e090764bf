package app.detail;

import core.UnitValue;
import functions.Function1;
import functions.NoArgFunction;
import geometry.Offset;
import platform.Cancellable;
import platform.CancellableImpl;
import progress.ProgressController;
import app.compose.effects.ComposeStateHolder;

/**
 * Takes a numeric progress, stores it in state and, below 100, runs the completion steps. Both
 * modes do the same.
 */
public final class ProgressUpdateLambda implements Function1 {
    public final int mode;
    public final NoArgFunction onComplete;
    public final Cancellable host;
    public final ProgressController navigator;
    public final ComposeStateHolder state;

    public ProgressUpdateLambda(NoArgFunction noArgFunction, Cancellable cancellable, ProgressController progressController, ComposeStateHolder composeStateHolder, int mode) {
        this.mode = mode;
        this.onComplete = noArgFunction;
        this.host = cancellable;
        this.navigator = progressController;
        this.state = composeStateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        // Any Number is accepted and read as a float.
        float progress = ((Number) p0).floatValue();
        switch (i) {
            case 0: {
                // Packs the truncated progress into the low 32 bits with a zero high half
                this.state.setValue(new Offset((long) 0 << 32 | (int) progress & 0xffffffffL));
                // At 100 or more only the state changes. Below 100 it runs onComplete, then
                // cancels host when present, then clears the navigator, in that order.
                if (progress < 100.0f) {
                    this.onComplete.invoke();
                    Cancellable cancellable = this.host;
                    // host may be null. When it is set it must be a CancellableImpl, or the cast
                    // throws.
                    if (cancellable != null) {
                        ((CancellableImpl) cancellable).cancel();
                    }
                    ProgressController.clear(this.navigator);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Same packing as mode 0. Progress 42.7 stores 42, and -3.5 stores -3 as
                // 0xFFFFFFFD in the low half.
                this.state.setValue(new Offset((long) 0 << 32 | (int) progress & 0xffffffffL));
                if (progress < 100.0f) {
                    this.onComplete.invoke();
                    Cancellable cancellable2 = this.host;
                    if (cancellable2 != null) {
                        ((CancellableImpl) cancellable2).cancel();
                    }
                    ProgressController.clear(this.navigator);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
