package modules;

import android.content.Context;

/** Play services' DynamiteModule.VersionPolicy.IVersions (R8 names zzb/zza there): a module's local and remote versions. */
public interface CategoryMatcher {
    int getModuleLocalVersion(Context context, String moduleName);

    int resolveModuleVersion(Context context, String moduleName, boolean forceRemote);
}
