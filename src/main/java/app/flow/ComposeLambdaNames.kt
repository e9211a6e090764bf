package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.graphics.ColorUtils
import app.layout2.SwipeState
import app.layout2.SwipeValue
import app.model.OffersGroupUi
import app.model.SiteInfo
import app.theme.AppColors
import app.theme.AppShapes
import kotlinx.coroutines.flow.StateFlow

// The names that ComposeLambda reads and nothing else holds, written from its calls.

/** A screen whose body follows its view model's state (kind 0). */
interface ScreenHost {
    val viewModel: ScreenModel
}

interface ScreenModel {
    val uiState: StateFlow<ScreenState>
}

/** The screen's states: kind 0 draws the primary and secondary ones with their own bodies, the others as [Placeholder]. */
interface ScreenState

interface PrimaryState : ScreenState

interface SecondaryState : ScreenState

interface HiddenState : ScreenState

interface FallbackState : ScreenState

object Placeholder {
    /**
     * The screen's body for a hidden or fallback state, in compiled form (host, five parameters its
     * one caller leaves null, a float and a flag, composer, changed); nothing says what it shows, so it
     * holds the screen's place only.
     */
    fun render(
        host: ScreenHost, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Float, p7: Boolean, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { Box(Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

internal fun Composer.changedValue(value: Int) = changed(value)

/** BoxScope's Modifier.align, called with the modifier first. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** A colour's packed value, and a packed colour with another alpha (app.graphics.ColorUtils). */
internal val Color.packed: Long get() = value.toLong()

internal fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = ColorUtils.withAlpha(color, alpha)

/** The theme's roles that kind 4 reads, mapped onto it (its accent is app.promocodes' `primary`). */
internal val AppColors.container: Long get() = settingsCard

internal val AppColors.onContainer: Long get() = primaryText

internal val AppShapes.button: RoundedCornerShape get() = medium

/** Kind 14's shop row: the group's shop, its icon as the row's title and its name as the subtitle. */
internal val OffersGroupUi.entry: SiteInfo get() = siteInfo

internal val SiteInfo.title: String get() = logo

internal val SiteInfo.subtitle: String get() = name

/** Kind 8: whether the content rests on a dismiss anchor, and the anchor it is heading for. */
internal val SwipeState.enabledState: State<Any?> get() = derivedStateOf { anchoredState.currentValue != SwipeValue.Center }

internal fun SwipeState.current(): SwipeValue = anchor
