/*
 * Puts several small platform interfaces in one stateless object: wall-clock time, module version
 * lookup and comparison, stack-trace trimming, and a motion provider. checkModuleStatus reads
 * versions only through the CategoryMatcher it is handed, which may be this same object, whose two
 * lookups delegate to ModuleVersions. The motion methods carry no logic and answer zero for any
 * input.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;

import app.bridge.AppUtils;
import app.motion.FloatVelocityProvider;

public final class DefaultPlatformBridge implements clock.Clock, modules.ModuleSelectionPolicy, stacktrace.TrimmingStrategy, FloatVelocityProvider, timing.TimeSource, modules.CategoryMatcher {
    public static final DefaultPlatformBridge INSTANCE = new DefaultPlatformBridge();

    public DefaultPlatformBridge(Object ignored) {
    }

    public DefaultPlatformBridge() {
    }

    @Override
    public int resolveModuleVersion(Context context, String moduleName, boolean forceRemote) {
        return modules.ModuleVersions.getRemoteVersion(context, moduleName, forceRemote);
    }

    @Override
    public int getModuleLocalVersion(Context context, String moduleName) {
        return modules.ModuleVersions.getLocalVersion(context, moduleName);
    }

    @Override
    public modules.ModuleSelection checkModuleStatus(Context context, String moduleName, modules.CategoryMatcher categoryMatcher) {
        modules.ModuleSelection selection = new modules.ModuleSelection();
        // The local version is read first because it decides whether the remote lookup below is
        // forced.
        int localVersion = categoryMatcher.getModuleLocalVersion(context, moduleName);
        selection.localVersion = localVersion;
        int remoteVersion = 0;
        // A forced remote lookup happens only when no local version exists (local is 0); otherwise
        // the remote version is fetched without forcing.
        if (localVersion != 0) {
            remoteVersion = categoryMatcher.resolveModuleVersion(context, moduleName, false);
            selection.remoteVersion = remoteVersion;
        } else {
            int remoteVersion2 = categoryMatcher.resolveModuleVersion(context, moduleName, true);
            selection.remoteVersion = remoteVersion2;
            remoteVersion = remoteVersion2;
        }
        int i = selection.localVersion;
        // Result is 0 when both versions are 0, -1 when local is at least remote, and 1 when
        // remote is newer; e.g. local 3 and remote 5 give 1, while local 5 and remote 5 give -1.
        selection.result = (i == 0 && remoteVersion == 0) ? 0 : (i >= remoteVersion ? -1 : 1);
        return selection;
    }

    @Override
    public long getCurrentTime() {
        // Wall-clock milliseconds, so the value can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int length2 = length;
        // Arrays of at most 1024 frames come back as the same array instance, not a copy.
        if (length <= 1024) {
            return stackTraceElementArr;
        }
        // Keep the first and last 512 frames
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        // For 2000 frames this copies indices 1488 to 1999 into slots 512 to 1023, dropping frames
        // 512 to 1487.
        System.arraycopy(stackTraceElementArr, length2 - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    /**
     * Each motion method below returns a constant zero whatever its arguments.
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

}
