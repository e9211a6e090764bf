/*
 * Keeps one animated number as Compose snapshot state, together with the TargetBasedAnimation that
 * drives it from initialValue to targetValue through the given converter and spec. getValue reads
 * the snapshot state, so composition that reads it is notified when valueState is written.
 */
package app.motion;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Holds an animated value state and the runner that animates it from the initial to the target value.
 */
public final class AnimatableValue implements State {
    public final InfiniteTransition owner;

    public Number targetValue;
    public final MutableState valueState;
    public Number initialValue;
    public TargetBasedAnimation animation;
    public boolean isFinished;
    public boolean isRunning;
    public long startTime;
    public final TwoWayConverter typeConverter;

    public AnimatableValue(InfiniteTransition owner, Number initialValue, Number targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        // Structural equality means a write that is equal to the current value by equals() does
        // not count as a change.
        MutableState state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = state;
        // The animation is built from the fields just assigned, so it starts at the constructor's
        // initial value and ends at its target value.
        this.animation = new TargetBasedAnimation(animationSpec, this.typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
