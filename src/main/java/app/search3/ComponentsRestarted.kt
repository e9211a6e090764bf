@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.SitesGroup
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui2.DispatchLambda
import components.AppSearchTextField
import components.BadgeIcon

// The ComponentsKt parts that only their first-commit restart lambdas name (FlagLambda, IconLambda,
// ProgressLambda, SurfaceLambda, ContentLambda kind 0, app.ui2.DispatchLambda kind 10), written from those calls in compiled form (composer and flags last);
// each lambda is what restarts its composable. No file of the tree calls them.

/** Runs [content] in the restart group its caller started, then hands the group [restart], the lambda that restarts the caller. */
@Suppress("UNCHECKED_CAST")
internal fun runRestarted(composer: Composer, content: @Composable () -> Unit, restart: Function2<*, *, *>) {
    (content as (Composer, Int) -> Unit)(composer, 1)
    composer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/** A small dot: the primary colour while [active], else the secondary one. */
fun ToggleIndicator(active: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1086315210)
    runRestarted(composer, {
        val colors = LocalAppColors.current
        Box(Modifier.size(8.dp).clip(CircleShape).background(Color((if (active) colors.primary else colors.secondary).toULong())))
    }, FlagLambda(changed, active))
}

/** [itemCount] cells four a row, [visibleRows] rows of them (all for 0): the main tab's chipsGrid. */
fun GridRows(modifier: Modifier, itemCount: Int, visibleRows: Int, item: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(1393260361)
    runRestarted(composer, { chipsGrid(modifier, itemCount, visibleRows) { item.invoke(it, currentComposer, 0) } }, IconLambda(modifier, itemCount, visibleRows, item, 0))
}

/** [icon] in [iconColor] on a circle of [backgroundColor] while [isActive]: components.BadgeIcon. */
fun ColoredLabel(
    modifier: Modifier?, icon: ImageVector, iconColor: Long, backgroundColor: Long, isActive: Boolean,
    composer: Composer, changed: Int, default: Int,
) {
    composer.startRestartGroup(-527960743)
    runRestarted(composer, {
        BadgeIcon(modifier ?: Modifier, icon, Color(iconColor.toULong()), Color(backgroundColor.toULong()), isActive)
    }, ProgressLambda(modifier, icon, iconColor, backgroundColor, isActive, changed, default))
}

/** A surface of [shape] in [color] around [content]; a tap calls [onClick] while [enabled]. */
fun ClickableSurface(
    modifier: Modifier, shape: RoundedCornerShape, color: Long, enabled: Boolean, onClick: Function0<*>, content: ComposableLambda,
    composer: Composer, changed: Int,
) {
    composer.startRestartGroup(1830471934)
    runRestarted(composer, {
        Surface({ onClick.invoke() }, modifier, enabled, shape, Color(color.toULong()), content = { content.invoke(currentComposer, 0) })
    }, SurfaceLambda(modifier, shape, color, enabled, onClick, content, 0))
}

/** The search field ([text], [hint] while empty) in [modifier]: components.AppSearchTextField. */
fun InputField(
    modifier: Modifier?, text: String, hint: String, enabled: Boolean, keyboardActions: KeyboardActions,
    trailingContent: (Composer, Int) -> Any?, onTextChange: (Any?) -> Any?, onFocusChanged: (Any?) -> Any?,
    composer: Composer, changed: Int, default: Int,
) {
    composer.startRestartGroup(-1925012407)
    runRestarted(composer, {
        Box(modifier ?: Modifier) {
            AppSearchTextField(
                text, hint, enabled, keyboardActions, { trailingContent(currentComposer, 0) }, { onTextChange(it) }, { onFocusChanged(it) },
            )
        }
    }, ContentLambda(modifier, text, hint, enabled, keyboardActions, trailingContent, onTextChange, onFocusChanged, changed, default))
}

/** A shop group's header: its title, and a switch of its enabled state (SwitchSemantics) whose tap calls [onToggle]. */
fun GroupHeader(modifier: Modifier, group: SitesGroup, onToggle: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1370941622)
    runRestarted(composer, {
        Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(group.title, color = Color(LocalAppColors.current.primaryText.toULong()), style = LocalAppTypography.current.h4bold)
            ThemedSwitch(Modifier.semantics(properties = SwitchSemantics(group, 1)), group.enabled, onToggle,
                0f, 0f, 0f, 0L, 0L, 0L, 0L, 0L, 0L, currentComposer, 0, 4088)
        }
    }, DispatchLambda(modifier, group, onToggle, changed, 10))
}
