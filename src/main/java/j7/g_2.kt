package j7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.permissions.PermissionContext
import app.permissions.PermissionRequestEffect
import app.search2.EnabledState
import app.search2.VisibleState
import app.notifications.NotificationUtils
import app.search3.runRestarted
import app.ui2.ValueCallback2
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.ui3.TintedIcon
import kotlinx.coroutines.flow.StateFlow
import ru.selvorio.R

/** The settings screen's holder: n collects a state, b the notification prompts' effect, c the push row, a a titled block. */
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
     * rationale [showRationale] off through [onRationaleClick]. With [requestPermissions] (Android 13 and later) it
     * asks for the notification permission: app.permissions.PermissionRequestEffect.
     */
    @JvmStatic
    fun b(
        wasGranted: Boolean, showRationale: Boolean, requestPermissions: Boolean, checkOnResume: Boolean, unused: Boolean,
        onGrantedChanged: ge.c_2, onRationaleClick: ge.c_2, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
            // The granted and the asked permissions, and the request's key, are kept as the
            // permission launcher's states (ValueCallback2 kinds 3 and 12).
            val granted = remember { mutableStateOf<Any?>(null) }
            val asked = remember { mutableStateOf<Any?>(null) }
            val key = remember { mutableStateOf<Any?>(null) }
            val params = PermissionContext(context, launcher, ValueCallback2(granted, 3), ValueCallback2(asked, 3), ValueCallback2(key, 12))
            val lifecycleOwner = LocalLifecycleOwner.current
            val effect = PermissionRequestEffect(
                context, requestPermissions, params, wasGranted, { onGrantedChanged(it) }, checkOnResume, showRationale,
                { onRationaleClick(it) },
            )
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME, lifecycleOwner) { effect(lifecycleOwner) }
            // The rationale itself: the push explanation card (app.ui2.ContentLambda2 kind 7), whose
            // button opens the system's notification settings (app.ui2.ContextActions); dismissing it
            // turns the rationale off.
            if (showRationale) {
                val strings = LocalStrings.current
                val title = remember { mutableStateOf<Any?>(strings["EXPLANATION_PUSH_NOTIFICATION_TITLE"] ?: "") }
                val label = remember { mutableStateOf<Any?>(strings["EXPLANATION_PUSH_NOTIFICATION_TEXT"] ?: "") }
                val button = remember { mutableStateOf<Any?>(strings["EXPLANATION_PUSH_NOTIFICATION_BUTTON"] ?: "") }
                val card = remember(context) { app.ui2.ContentLambda2(context, title, label, button) }
                Dialog(onDismissRequest = { onRationaleClick(false) }) { card(currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A titled block: [title] in [style] and [color], [subtitle] and
     * [hint] under it, then [content]; a tap runs [onClick]. Restarted by app.ui.decor.TitleWrapper.
     */
    @JvmStatic
    fun a(
        modifier: Modifier, color: Long, style: TextStyle?, title: String, subtitle: String, hint: String,
        content: (Composer, Int) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1413004840)
        val block: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            Column(modifier.clickable(onClick = onClick)) {
                Text(title, color = Color(color.toULong()), style = style ?: typography.h4bold)
                Text(subtitle, color = Color(colors.secondaryText.toULong()), style = typography.note)
                Text(hint, color = Color(colors.tertiaryText.toULong()), style = typography.smallNote)
                content(currentComposer, 0)
            }
        }
        runRestarted(composer, block, app.ui.decor.TitleWrapper(modifier, color, style, title, subtitle, hint, content, onClick, changed))
    }

    /**
     * The push row: the bell, its label and a switch, drawn by app.ui2.FeedbackSection's form 1; a tap
     * sends EnabledState with the push setting turned over, or, turning it on while the system blocks
     * notifications, VisibleState(true): the rationale that b shows.
     */
    @JvmStatic
    fun c(modifier: Modifier?, enabled: Boolean, viewModelEvent: ge.c_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1413004839)
        val content: @Composable () -> Unit = {
            val label = LocalStrings.current["EXPLANATION_PUSH_NOTIFICATION_BUTTON"] ?: ""
            val context = LocalContext.current
            // Turned on while the system blocks the app's notifications, the row shows the rationale
            // (b's push explanation, VisibleState) in place of a setting the next resume would undo.
            val onToggle = { _: Any? ->
                if (!enabled && !NotificationUtils.areNotificationsEnabled(context)) viewModelEvent(VisibleState(true))
                else viewModelEvent(EnabledState(!enabled))
            }
            app.ui2.FeedbackSection(label, enabled, onToggle, 1)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        // Restarted by app.semantics2.TextButtonContent's form 0 (ToggleRows.ToggleRow).
        val onChange = viewModelEvent as? functions.OneArgFunction ?: object : functions.OneArgFunction {
            override fun invoke(event: Any?): Any? = viewModelEvent(event)
        }
        runRestarted(composer, content, app.semantics2.TextButtonContent(modifier, enabled, onChange, changed))
    }
}
