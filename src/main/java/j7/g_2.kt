package j7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.search2.EnabledState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.ui3.TintedIcon
import kotlinx.coroutines.flow.StateFlow
import ru.selvorio.R

/** The settings screen's holder: n collects a state, b the notification prompts' effect, c the push row. */
object g_2 {
    @JvmStatic
    fun <T> n(flow: StateFlow<T>, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> State<T>)(composer, 1)
    }

    /**
     * Each time the screen resumes: when the system's notification permission differs from
     * [wasGranted], [onGrantedChanged] gets it; with [checkOnResume], granted notifications turn the
     * rationale [showRationale] off through [onRationaleClick]. (The permission request itself,
     * [requestPermissions], is app.permissions.PermissionRequestEffect's, out of the build.)
     */
    @JvmStatic
    fun b(
        wasGranted: Boolean, showRationale: Boolean, requestPermissions: Boolean, checkOnResume: Boolean, unused: Boolean,
        onGrantedChanged: ge.c_2, onRationaleClick: ge.c_2, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                val accessible = NotificationManagerCompat.from(context).areNotificationsEnabled()
                if (accessible != wasGranted) onGrantedChanged(accessible)
                if (checkOnResume && accessible && showRationale) onRationaleClick(false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The push row: the bell, its label and a switch that sends EnabledState (the push setting). */
    @JvmStatic
    fun c(modifier: Modifier?, enabled: Boolean, viewModelEvent: ge.c_2, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            val label = LocalStrings.current["EXPLANATION_PUSH_NOTIFICATION_BUTTON"] ?: ""
            Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 10.dp, vertical = 15.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                TintedIcon(Modifier.padding(start = 8.dp, end = 12.dp).size(18.dp), R.drawable.ic_notification_setting, null, colors.consistentText)
                Text(label, Modifier.weight(1f), color = Color(colors.secondaryText.toULong()), style = LocalAppTypography.current.h4regular)
                Spacer(Modifier.width(16.dp))
                Switch(enabled, { viewModelEvent(EnabledState(it)) }, Modifier.semantics { contentDescription = label })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
