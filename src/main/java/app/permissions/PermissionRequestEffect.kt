/*
 * Runs as a lifecycle callback that checks whether notifications are enabled. On Android 13 or
 * later, with requestPermissions set, it requests POST_NOTIFICATIONS through the
 * PermissionContext's launcher. It then reports any change in the enabled state through
 * onGrantedChanged. When checkOnResume and showRationale are set and notifications are on, it
 * calls onRationaleClick with false.
 */
package app.permissions

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.notifications.NotificationUtils

class PermissionRequestEffect(
    private val context: Context,
    private val requestPermissions: Boolean,
    private val params: PermissionContext,
    private val wasGranted: Boolean,
    private val onGrantedChanged: (Boolean) -> Unit,
    private val checkOnResume: Boolean,
    private val showRationale: Boolean,
    private val onRationaleClick: (Boolean) -> Unit
) : (LifecycleOwner) -> Unit {

    override fun invoke(lifecycleOwner: LifecycleOwner) {
        val accessible = NotificationUtils.areNotificationsEnabled(context)
        if (!accessible &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && requestPermissions
        ) {
            val arrayList = listOf("android.permission.POST_NOTIFICATIONS")
            val permissionParams = params
            val appContext = permissionParams.context
            val s = "permissions_key"
            // The contract holder receives the key before the permission checks run.
            permissionParams.contract.invoke(s)
            // A result of 0 from checkSelfPermission means PERMISSION_GRANTED. Granted permissions
            // go to stateHolder, and only the others go to callbackHolder and the launcher.
            val granted = arrayList.filter { permission ->
                ContextCompat.checkSelfPermission(appContext, permission) == 0
            }
            val filter2 = arrayList.filter { permission ->
                ContextCompat.checkSelfPermission(appContext, permission) != 0
            }
            if (granted.isNotEmpty()) {
                permissionParams.stateHolder.invoke(granted)
            }
            if (filter2.isNotEmpty()) {
                permissionParams.callbackHolder.invoke(filter2)
                val permissionsArray = filter2.toTypedArray()
                permissionParams.launcher.launch(permissionsArray)
            }
        }
        // The callback fires only when the state differs from wasGranted. For example,
        // notifications that are enabled now but were false before give onGrantedChanged(true).
        if (accessible != wasGranted) {
            onGrantedChanged(accessible)
        }
        if (checkOnResume && accessible && showRationale) {
            onRationaleClick(false)
        }
    }
}
