/*
 * Holds a single object whose type depends on the constructor used: a SharedPreferences, another
 * ValueHolder, a CategoryListModel, or any delegate. Constructors taking extra IntHolder, Wrapper
 * or bridge arguments store only their first argument.
 */
package app.core;

import android.content.Context;

import values.IntHolder;
import values.Wrapper;

public final class ValueHolder {
    public static final Object DEFAULT_LOCK = new Object();
    public final Object value;

    public ValueHolder(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        this.value = context.getSharedPreferences("metrics_sdk_sp", 0);
    }

    public ValueHolder(ValueHolder valueHolder, Wrapper wrapper) {
        this.value = valueHolder;
    }

    public ValueHolder(CategoryListModel categoryListModel, IntHolder intHolder, Wrapper wrapper, DefaultPlatformBridge defaultPlatformBridge) {
        this.value = categoryListModel;
    }

    public ValueHolder(Object delegate) {
        this.value = delegate;
    }
}
