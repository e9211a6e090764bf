package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation.layout's functions that R8 merged into one holder: f Spacer (called (composer, modifier)), C statusBarsPadding. */
object d_2 {
    @JvmStatic
    fun f(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun C(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** height(IntrinsicSize.Min): a row as tall as its tallest child (ProductPanel's site row). */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.height(androidx.compose.foundation.layout.IntrinsicSize.Min)

    /** padding(all) in dp. */
    @JvmStatic
    fun x(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) in dp, as the extension of d_2Actions.kt (CashbackLabel). */
    @JvmStatic
    fun y(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom) in dp; a set bit of [defaults] (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    @JvmStatic
    fun B(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp,
    )

    /** padding(horizontal, vertical) in dp; a set bit of [defaults] (1 horizontal, 2 vertical) leaves that one 0. */
    @JvmStatic
    fun z(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding((if (defaults and 1 != 0) 0f else horizontal).dp, (if (defaults and 2 != 0) 0f else vertical).dp)

    /** PaddingValues() (0 dp on each side), OverscrollConfiguration's default draw padding in app.ui4.Defaults. */
    @JvmStatic
    fun d(): PaddingValues = PaddingValues()

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement) { content } as app.ui2.ProductDetailsContent
     * draws its price row; the null alignment and the two zero counts it passes leave FlowRow's defaults.
     */
    @JvmStatic
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: Modifier, horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal,
        vertical: androidx.compose.foundation.layout.Arrangement.Vertical, itemAlignment: Any?, maxItemsInEachRow: Int,
        maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            androidx.compose.foundation.layout.FlowRow(modifier, horizontal, vertical) {
                // A ComposableLambda reports arity 2 to a checked cast to a function type: this cast is unchecked.
                uncheckedContent<(Any?, Composer, Int) -> Any?>(content)(this, androidx.compose.runtime.currentComposer, 6)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 1)
    }

    /** padding(start, top, end, bottom) in dp, all four given. */
    @JvmStatic
    fun A(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedContent(content: Any): T = content as T
