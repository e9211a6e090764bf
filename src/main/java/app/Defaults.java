package app;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Defaults {
    /**
     * Always 0; it is assigned once in the static initializer.
     */
    public static final int zero;

    static {
        zero = 0;
        new CopyOnWriteArrayList<>();
    }
}
