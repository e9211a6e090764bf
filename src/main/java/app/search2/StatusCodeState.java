package app.search2;

/**
 * A StateBase carrying one immutable integer status set at construction.
 */
public final class StatusCodeState extends StateBase {
    public final int status;
    public StatusCodeState(int status) {
        this.status = status;
    }
}
