/*
 * Static table indexed by NotificationType ordinal, where entry 1 holds 1 and every other entry
 * stays 0.
 */
package app.network3;

import nh.NotificationType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$push$NotificationType;

    // maps notification type ordinals to switch cases
    static {
        int[] ordinals = new int[NotificationType.values().length];
        try {
            // NotificationType needs at least two values; otherwise this write throws
            // ArrayIndexOutOfBoundsException, which the catch does not cover.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$push$NotificationType = ordinals;
    }
}
