package app.motion;

public interface TimedAnimation {
    Object getInitialValue();

    long getDurationNanos();

    boolean isInfinite();

    Object getValueAt(long playTimeNanos);

    MotionVector getVelocityVectorAt(long playTimeNanos);

    ValueConverter getTypeConverter();

    /**
     * Finished from exactly the duration onward; isInfinite is not consulted here.
     */
    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
