package app.motion;

import app.compose.effects.CompletableTask;
import app.compose.effects.ComposeUtils;
import app.compose.effects.StateFlowHolder;

/**
 * Holds an animated value state and the runner that animates it from the initial to the target value.
 */
public final class AnimatableValue implements StateFlowHolder {
    public final TransitionOwner owner;

    public Number targetValue;
    public final CompletableTask valueState;
    public Number initialValue;
    public AnimationRunner animation;
    public boolean isFinished;
    public boolean isRunning;
    public long startTime;
    public final ValueConverter typeConverter;

    public AnimatableValue(TransitionOwner owner, Number initialValue, Number targetValue, ValueConverter typeConverter, MotionSpec animationSpec) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        // The state starts at initialValue, and the runner is built here from the values and spec
        // given to the constructor.
        CompletableTask state = ComposeUtils.createState(initialValue);
        this.valueState = state;
        this.animation = new AnimationRunner(animationSpec, this.typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
