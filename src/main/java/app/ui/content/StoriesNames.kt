@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.stories.StoriesState
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.ui.j
import app.ui.r2_2
import app.ui.w_2
import com.google.android.gms.internal.measurement.g5_2
import kotlinx.coroutines.launch
import nh.Story
import pager.PagePreloader

// The names that the story UI of this package reads and that are written under other names
// elsewhere (its state's fields, the story's images, theme roles), and the holders' members that
// only it calls.

/** Opened from a push (or a launch intent): back then closes the stories as the close button does. */
val StoriesState.isLoading: Boolean get() = fromPushNotification

/** The pager goes back to the group's first story while the view model resets the progress. */
val StoriesState.isPageLoading: Boolean get() = needResetProgress

/** A group change is running: taps that change the group wait for it. */
val StoriesState.isError: Boolean get() = isAnimationStatus

val StoriesState.items get() = currentStories

val StoriesState.headerState get() = storiesWithPagesForAnimation

val Story.imageUrl: String get() = img

val Story.backgroundUrl: String get() = backImg

/** Pair's first and second under the decompiled field letters. */
val <A, B> Pair<A, B>.a: A get() = first

val <A, B> Pair<A, B>.b: B get() = second

val AppColors.icon: Long get() = indicationIcons

val AppTypography.title: TextStyle get() = h3bold

val AppTypography.body: TextStyle get() = h4regular

val AppShapes.iconButton: RoundedCornerShape get() = small

val AppShapes.surface: RoundedCornerShape get() = medium

/** Arrangement: b End, d Bottom, g SpaceBetween. */
val j.b: Arrangement.Horizontal get() = Arrangement.End

val j.d: Arrangement.Vertical get() = Arrangement.Bottom

val j.g: Arrangement.Vertical get() = Arrangement.SpaceBetween

/** SizeKt.height. */
fun r2_2.e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** PaddingKt.padding(start, top, end, bottom); a set bit of [default] leaves that side at 0. */
fun a0.d_2.B(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier {
    fun side(bit: Int, value: Float) = if (default and (1 shl bit) != 0) 0.dp else value.dp
    return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
}

/** PaddingKt.padding(horizontal, vertical). */
fun a0.d_2.y(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(PaddingValues(horizontal.dp, vertical.dp))

fun a0.d_2.s(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); its scope is a w_2. */
fun a0.d_2.a(
    modifier: Modifier, alignment: Alignment?, propagateMinConstraints: Boolean, content: ComposableLambda,
    composer: Composer, changed: Int, default: Int,
) {
    val box: @Composable () -> Unit = {
        BoxWithConstraints(modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) {
            content.invoke(w_2(LocalDensity.current, constraints, this), currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (box as (Composer, Int) -> Unit)(composer, 1)
}

/** Modifier.clip. */
fun w1.h_2.b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** The outlined remember of a new interaction source. */
fun s0.l_2.h(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

/** The outlined key-hash steps of an emitted node. */
fun <T> s0.l_2.j(
    hash: Int, composer: Composer, setHash: Function2<T, Int, Unit>, unused: Composer, onDeactivated: Function1<T, Unit>,
) {
    e1.j.v(composer, hash, setHash)
    e1.j.z(composer, onDeactivated)
}

/** shouldExecute, called (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** endGroup(true) closes a node, endGroup(false) a group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val Composer.compoundKeyHash: Long get() = compositeKeyHashCode

fun Composer.compositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The pager state as the story UI reads it: k.a() is a scroll in progress. */
val PagerState.k: PagerState get() = this

fun PagerState.a(): Boolean = isScrollInProgress

/** The story shown (ValueHolder.value()) and the count of the group's stories (holder.value). */
fun PagerState.value(): Int = currentPage

val PagerState.holder: State<State<Int>>
    get() = object : State<State<Int>> {
        override val value = object : State<Int> {
            override val value get() = pageCount
        }
    }

fun State<Int>.intValue(): Int = value

/**
 * The stories' layout: the pager of the group's stories (each page is [page], called with its
 * index and modifier), with the previous and next groups' first stories ([previous], [next]) laid
 * beside it (off the screen). A tap on the right half shows the next story, past the last one the next group
 * ([onNextGroup]); a tap on the left half the previous story or group; while [busy] (a group
 * change) taps wait. [pinned] and [previews] are not read here.
 */
fun g5_2.c(
    maxWidth: Float, maxHeight: Float, pinned: Boolean, busy: Boolean, pagerState: PagerState, previews: Pair<*, *>,
    onNextGroup: ge.a, onPreviousGroup: ge.a, onClose: ge.a, previous: ComposableLambda, next: ComposableLambda,
    page: ComposableLambda, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        // A tap on the right half (forward) or the left half of a story.
        val onTap: (Boolean) -> Unit = { forward ->
            val current = pagerState.currentPage
            if (busy) Unit
            else if (forward) {
                if (current < pagerState.pageCount - 1) scope.launch { PagePreloader(2, pagerState, current).preload() }
                else onNextGroup.invoke()
            } else {
                if (current > 0) scope.launch { PagePreloader(1, pagerState, current).preload() }
                else onPreviousGroup.invoke()
            }
        }
        Box(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize().offset(x = (-maxWidth).dp)) { previous.invoke(Modifier.fillMaxSize(), currentComposer, 0) }
            Box(Modifier.fillMaxSize().offset(x = maxWidth.dp)) { next.invoke(Modifier.fillMaxSize(), currentComposer, 0) }
            HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = !busy) { index ->
                Box(Modifier.fillMaxSize()) {
                    Row(Modifier.fillMaxSize()) {
                        Box(Modifier.weight(1f).fillMaxHeight().clickable(null, null) { onTap(false) })
                        Box(Modifier.weight(1f).fillMaxHeight().clickable(null, null) { onTap(true) })
                    }
                    page.invoke(index, Modifier.fillMaxSize(), currentComposer, 0)
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Modifier.then. */
fun Modifier.e(other: Modifier): Modifier = then(other)
