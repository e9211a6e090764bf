package stacktrace;

/** Cuts a stack trace that is too long to report. */
public interface TrimmingStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
