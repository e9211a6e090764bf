package app.core;

import android.os.Parcel;

import app.bridge.AppUtils;
import app.bridge2.Interval;
import alrilin.Constants;

/**
 * Members of the R8-merged DefaultPlatformBridge moved whole out of it (build/excluded.txt says why):
 * play-services-appset's RemoteCall over its binder proxy's private IBinder and its package-private
 * callback, and okio's internal ResourceFileSystem path filter.
 */
final class DefaultPlatformBridgeKinds implements remotecall.RemoteCall {
    /**
     * True unless the name ends with ".class", compared ignoring case (third argument true).
     */
    public static final boolean isNotClassFile(Constants file) {
        Constants root = paths.PathConstants.ROOT;
        return !app.codec2.Strings.endsWith(file.name(), ".class", true);
    }

    /**
     * Makes one binder call on the app set service and passes a callback built around the given
     * interval to receive the reply.
     */
    @Override
    public void accept(Object clientObject, Object resultObject) {
        appset.AppSetClient client = (appset.AppSetClient) clientObject;
        Interval interval = (Interval) resultObject;
        appset.AppSetServiceProxy serviceProxy = (appset.AppSetServiceProxy) client.getService();
        appset.AppSetCallback callback = new appset.AppSetCallback(interval);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int parcelVersion = appset.AppSetParcel.VERSION;
        parcelObtain.writeInt(1);
        // The request parameters are written as an empty size-prefixed block
        int iBeginSizeHeader = AppUtils.beginSizeHeader(parcelObtain, 20293);
        AppUtils.finishSizeHeader(parcelObtain, iBeginSizeHeader);
        parcelObtain.writeStrongBinder(callback);
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            try {
                serviceProxy.remote.transact(1, parcelObtain, parcelObtain2, 0);
                // readException rethrows an exception that the remote side reported in the reply.
                parcelObtain2.readException();
            } finally {
                // Both parcels are recycled whether or not the transact or readException call
                // throws.
                parcelObtain.recycle();
                parcelObtain2.recycle();
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions such as RemoteException unchanged, because accept
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast is unchecked and erased, so any Throwable passes through unwrapped. The return type
     * lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
