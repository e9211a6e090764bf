package app.analytics2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.callbacks.AnalyticsCallback;

/**
 * Client-side binder proxy. The write order in the parcel must match the order in which the
 * provider reads it.
 */
public final class AnalyticsProxy implements AnalyticsService {
    /**
     * Remote binder of the analytics provider.
     */
    public IBinder remote;

    /**
     * Sends an event to the analytics provider as binder transaction 1.
     *
     * @param category
     * @param action
     * @param bundle event data
     * @param callback
     *
     * @throws RemoteException
     *
     */
    public final void logEvent(String category, String action, Bundle bundle, AnalyticsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
            data.writeString(category);
            data.writeString(action);
            // The 1 marks the bundle as present, and the bundle is then written in place. A null
            // bundle fails at writeToParcel.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeStrongInterface(callback);
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are returned to the pool even when the transaction throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
