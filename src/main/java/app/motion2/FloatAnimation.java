package app.motion2;

/**
 * Single-method contract that maps a float delta to a float result.
 */
public interface FloatAnimation {
    float animate(float delta);
}
