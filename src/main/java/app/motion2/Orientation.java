package app.motion2;

/**
 * Two drag axes, vertical and horizontal, passed to dragModifier.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
