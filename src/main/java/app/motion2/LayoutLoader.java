package app.motion2;

/**
 * The base of the R8-merged gesture states (LongState, LongFlingState, FloatFlingState,
 * FlingResultState): they only add their own fields.
 */
public class LayoutLoader {
}
