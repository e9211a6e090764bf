package modules;

import android.content.Context;

/** Play services' DynamiteModule.VersionPolicy: picks the local or the remote module. */
public interface ModuleSelectionPolicy {
    ModuleSelection checkModuleStatus(Context context, String moduleName, CategoryMatcher versions);
}
