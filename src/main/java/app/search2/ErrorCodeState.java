package app.search2;

/**
 * A StateBase carrying one immutable integer code set at construction.
 */
public final class ErrorCodeState extends StateBase {
    public final int code;

    public ErrorCodeState(int code) {
        this.code = code;
    }
}
