package app.core;

import android.content.Context;
import android.os.Parcel;

import app.bridge.AppUtils;
import app.bridge2.Interval;
import app.motion.FloatVelocityProvider;
import alrilin.Constants;

/**
 * A stateless object implementing many small interfaces, so the shared INSTANCE can serve each of
 * them.
 */
public final class DefaultPlatformBridge implements clock.Clock, modules.ModuleSelectionPolicy, stacktrace.TrimmingStrategy, remotecall.RemoteCall, FloatVelocityProvider, timing.TimeSource, modules.CategoryMatcher {
    public static final DefaultPlatformBridge INSTANCE = new DefaultPlatformBridge();

    public DefaultPlatformBridge(Object ignored) {
    }

    public DefaultPlatformBridge() {
    }

    @Override
    public int resolveModuleVersion(Context context, String moduleName, boolean forceRemote) {
        return modules.ModuleVersions.getRemoteVersion(context, moduleName, forceRemote);
    }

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

    @Override
    public int getModuleLocalVersion(Context context, String moduleName) {
        return modules.ModuleVersions.getLocalVersion(context, moduleName);
    }

    /**
     * The result is 0 when neither version exists, -1 when local is at least as new as remote, and
     * 1 when remote is newer. For example, local 3 and remote 5 give 1.
     */
    @Override
    public modules.ModuleSelection checkModuleStatus(Context context, String moduleName, modules.CategoryMatcher categoryMatcher) {
        modules.ModuleSelection selection = new modules.ModuleSelection();
        int localVersion = categoryMatcher.getModuleLocalVersion(context, moduleName);
        selection.localVersion = localVersion;
        int remoteVersion = 0;
        // The remote lookup is forced only when no local version exists.
        if (localVersion != 0) {
            remoteVersion = categoryMatcher.resolveModuleVersion(context, moduleName, false);
            selection.remoteVersion = remoteVersion;
        } else {
            int remoteVersion2 = categoryMatcher.resolveModuleVersion(context, moduleName, true);
            selection.remoteVersion = remoteVersion2;
            remoteVersion = remoteVersion2;
        }
        int i = selection.localVersion;
        selection.result = (i == 0 && remoteVersion == 0) ? 0 : (i >= remoteVersion ? -1 : 1);
        return selection;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Traces of up to 1024 frames are returned as the same array; longer ones are cut to exactly
     * 1024 frames.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int length2 = length;
        if (length <= 1024) {
            return stackTraceElementArr;
        }
        // Keep the first and last 512 frames
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        // For 3000 frames, indices 0–511 and 2488–2999 are kept and the middle is dropped.
        System.arraycopy(stackTraceElementArr, length2 - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    /**
     * All the motion methods return zero.
     */
    @Override
    public float getVelocityAtTime(float f, float f2, long time) {
        return 0.0F;
    }

    @Override
    public float getMaxValue() {
        return 0.0F;
    }

    @Override
    public long getTimeAtValue(float f) {
        return 0L;
    }

    @Override
    public float getValueRange(float f, float f2) {
        return 0.0F;
    }

    @Override
    public float getValueAtTime(long time, float f) {
        return 0.0F;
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
