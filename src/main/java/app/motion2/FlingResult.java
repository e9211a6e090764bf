package app.motion2;

/** The common type of the fling outcomes CancelledFling and NoOpFling; callers use no members of it. */
public abstract class FlingResult {
}
