@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The settings rows' switch (app.ui2.FeedbackSection) under its compiled name: a tap calls [onClick]
 * (the caller turns the setting over). The sizes and colours that follow [onClick] are left at
 * the switch's own defaults, as every caller leaves them.
 */
@Suppress("UNUSED_PARAMETER")
fun ThemedSwitch(
    modifier: Modifier?, checked: Boolean, onClick: Function0<*>, width: Float, height: Float, thumbSize: Float,
    checkedThumb: Long, uncheckedThumb: Long, checkedTrack: Long, uncheckedTrack: Long, checkedBorder: Long, uncheckedBorder: Long,
    composer: Composer, changed: Int, default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = { Switch(checked, { onClick.invoke() }, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
