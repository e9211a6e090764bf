package app.search2;

/**
 * A StateBase with no fields, offered as seven shared constants; with no data inside, the
 * constants differ only by object identity.
 */
public final class SimpleState extends StateBase {

    public static final SimpleState IDLE = new SimpleState();
    public static final SimpleState LOADING = new SimpleState();

    public static final SimpleState SUCCESS = new SimpleState();

    public static final SimpleState FAILURE = new SimpleState();

    public static final SimpleState EMPTY = new SimpleState();

    public static final SimpleState REFRESHING = new SimpleState();
    public static final SimpleState CANCELLED = new SimpleState();
}
