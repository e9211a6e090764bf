package app.motion;

/** The owner whose flag ResetFlagAction clears: only that flag is read or written. */
public class ResetTarget {
    public boolean flag;
}
