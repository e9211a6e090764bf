package app;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Defaults {
    /**
     * Always 0; it is assigned once in the static initializer.
     */
    public static final int zero;

    /** The same 0 under the name that the decompiled callers read. */
    public static final int VALUE = 0;

    static {
        zero = 0;
        new CopyOnWriteArrayList<>();
    }
}
