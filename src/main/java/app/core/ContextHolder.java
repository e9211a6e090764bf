/*
 * Holds an Android Context for other components; the two-argument constructor accepts an IntHolder
 * but discards it.
 */
package app.core;

import android.content.Context;

import values.IntHolder;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, IntHolder intHolder) {
        this.context = context;
    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}
