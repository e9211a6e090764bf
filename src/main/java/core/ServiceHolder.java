package core;

import android.content.Context;

/**
 * The application context module the app component is built with; its providers read the context
 * from it.
 */
public final class ServiceHolder {
    public final Context context;

    public ServiceHolder(Context context, char unused) {
        this.context = context;
    }
}
