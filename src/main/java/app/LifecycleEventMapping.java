/*
 * Builds a table indexed by androidx Lifecycle.Event ordinal that gives 1 for ON_PAUSE, 2 for
 * ON_RESUME and 0 for every other event, so a switch can branch on small case numbers.
 */
package app;

public abstract class LifecycleEventMapping {
    // Maps lifecycle event ordinals to switch case numbers.
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            // If the constant is absent at run time, NoSuchFieldError is swallowed and the slot
            // stays 0.
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = mapping;
    }
}
