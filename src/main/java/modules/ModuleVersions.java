package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Play services' DynamiteModule version lookups (the remote one with its force flag is R8's zza there). */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    public static int getRemoteVersion(Context context, String moduleName, boolean forceRemote) {
        return DynamiteModule.zza(context, moduleName, forceRemote);
    }

    public static int getLocalVersion(Context context, String moduleName) {
        return DynamiteModule.getLocalVersion(context, moduleName);
    }
}
