package clock;

/** A wall clock (app.core.DefaultPlatformBridge answers System.currentTimeMillis()). */
public interface Clock {
    long getCurrentTime();
}
