@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.model.OfferUI
import kotlinx.collections.immutable.ImmutableList
import model.Hint

// The compiled signatures (composer and flags last, R8's parameter order) under which the restart
// lambdas of this package call the composables of ScreenComposables.kt; each runs the source form.

@Suppress("UNCHECKED_CAST")
internal fun runContent(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

/** OfferCard under its compiled name: the offer card with its header, body and footer slots. */
@Suppress("UNCHECKED_CAST")
fun CashbackOffer(
    modifier: Modifier?, item: OfferUI, hasDiscount: Boolean, linkText: String, shape: Shape,
    onItemClick: Function1<*, *>, header: Function2<*, *, *>, body: Function2<*, *, *>,
    footer: Function2<*, *, *>?, onLinkClick: Function1<*, *>, composer: Composer, changed: Int,
) = runContent(composer) {
    OfferCard(
        modifier ?: Modifier, item, hasDiscount, linkText, shape, onItemClick as (OfferUI) -> Unit,
        header as @Composable () -> Unit, body as @Composable () -> Unit,
        footer as (@Composable () -> Unit)?, onLinkClick as (OfferUI) -> Unit,
    )
}

/** CashbackBadge with its colours as raw ARGB longs. */
fun CashbackBadge(
    modifier: Modifier?, value: Double, icon: String, backgroundColor: Long, contentColor: Long,
    composer: Composer, changed: Int,
) = runContent(composer) {
    CashbackBadge(modifier ?: Modifier, value, icon, Color(backgroundColor.toULong()), Color(contentColor.toULong()))
}

/** LoadingPlaceholder under its compiled name: the progress and the bar's height in dp. */
fun ShimmerPlaceholder(modifier: Modifier?, progress: Float, height: Float, shape: Shape, composer: Composer, changed: Int) =
    runContent(composer) { LoadingPlaceholder(modifier ?: Modifier, progress, Dp(height), shape) }

/** HintsBlock called with every argument given. */
@Suppress("UNCHECKED_CAST")
fun HintsBlock(
    modifier: Modifier?, hints: ImmutableList<*>, onSelect: Function1<*, *>, onHideBlock: Function0<*>,
    isLoading: Boolean, composer: Composer, changed: Int,
) = runContent(composer) {
    HintsBlock(modifier ?: Modifier, hints as ImmutableList<Hint>, onSelect as (String) -> Unit, onHideBlock as () -> Unit, isLoading)
}
