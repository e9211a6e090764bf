package app.flow

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.core.AnimatableValue
import app.compose.ContextMenuHost
import app.compose.MenuColorScheme
import app.compose.effects.ComposeUtils
import app.compose.effects.ComposerKeys
import app.compose.effects.MutableStateHolder
import app.compose.effects.StateHolder
import app.compose.effects.UiComposer
import app.coroutines.TaskScope
import app.effects.DisposableLambda
import app.fling.FlingDefaults
import app.geometry.OffsetValue
import app.gestures.ScrollOrientation
import app.interaction.InteractionTracker
import app.layout.ColumnContentScope
import app.lazy.TextLayoutHolder
import app.motion.OffsetAnimation
import app.pager.PagerMath
import app.pager.state.PagerStateHolder
import app.pager.state.PagerThresholds
import app.pointer.PointerInput
import app.sites.StateLambda
import app.text.SpanStyleData
import app.text.cache.TypefaceRef
import app.text.font.FontResolver
import app.text.font.FontWeightValue
import app.text.font.ImmutableTypeface
import app.text.input.PressGestureHandler
import app.text.platform.ParagraphMeasurer
import app.text.spans.TypefaceSpanCompat
import app.ui.ModifierCompanion
import app.ui.UiModifier
import app.unit.LayoutDir
import kotlin.math.abs
import kotlin.math.min

/**
 * Kinds 1, 3, 5, 13 and 15 of the R8-merged ComposeLambda, moved whole out of it: each reaches a
 * library's private or internal member (see build/excluded.txt).
 */
class ComposeLambdaKinds(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            1 -> {
                // Picks the snap bound from the fling velocity and the current drag offset.
                val pagerState = first as PagerStateHolder
                val layoutDirection = second as LayoutDir
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var isForward = PagerMath.isForward(pagerState, velocity)
                val orientation = pagerState.layoutInfo().orientation
                val vertical = ScrollOrientation.Vertical
                var direction = 0
                // On a horizontal pager with a non-Ltr layout, pages advance the other way on
                // screen, so the forward flag is flipped.
                if (orientation != vertical && layoutDirection != LayoutDir.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                val offset: Float
                // A zero page size would make the division produce Infinity or NaN, so the offset
                // is pinned to 0.
                if (pageSize == 0) {
                    offset = 0.0f
                } else {
                    offset = PagerMath.dragDelta(pagerState) / pageSize
                }
                // toInt truncates toward zero, so the fraction keeps the offset's sign: offset 1.3
                // gives 0.3 and -1.3 gives -0.3.
                val overflow = offset - offset.toInt()
                val density = pagerState.density
                if (!(abs(velocity) < density.toPx(FlingDefaults.minVelocity))) {
                    // A fling at or above the minimum velocity decides the bound by sign: 1 for
                    // positive, 2 for negative.
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // With no fling, a fraction past half a page snaps toward the forward side.
                    val useUpper = if (abs(overflow) > 0.5f) {
                        isForward
                    } else if (abs(offset) >= abs(min(pagerState.density.toPx(PagerThresholds.snapPosition), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) {
                        !isForward
                    } else {
                        // For small offsets, the bound nearer to zero wins, and a tie goes to
                        // upperBound.
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (useUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                lowerBound
            }
            3 -> {
                val onPress = first as (Any?) -> Any?
                val interactions = second as InteractionTracker
                p1 as UiModifier
                val composer = p2 as UiComposer
                p3 as Int
                composer.startReplaceGroup(-102778667)
                // Remembered slots are read in call order, so scope, press state, dispose lambda
                // and handler must be requested in the same sequence on every composition.
                var scopeSlot = composer.rememberedValue()
                val empty = ComposerKeys.empty
                if (scopeSlot === empty) {
                    scopeSlot = ComposeUtils.newCoroutineScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                var pressSlot = composer.rememberedValue()
                if (pressSlot === empty) {
                    pressSlot = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(pressSlot)
                }
                val pressState = pressSlot as MutableStateHolder
                // Wrapping onPress in updated state lets the handler call the latest callback
                // without being rebuilt when only the callback changes.
                val latestOnPress = ComposeUtils.rememberUpdatedState(onPress, composer)
                val sourceChanged = composer.changed(interactions)
                var disposeSlot = composer.rememberedValue()
                // The dispose lambda is rebuilt only for a new interactions source; the disposable
                // effect keyed on it then reruns.
                if (sourceChanged || disposeSlot === empty) {
                    disposeSlot = DisposableLambda(5, pressState, interactions)
                    composer.updateRememberedValue(disposeSlot)
                }
                ComposeUtils.disposableEffect(interactions, disposeSlot as (Any?) -> Any?, composer)
                // Plain `or` instead of `||` makes all three change checks run every time;
                // short-circuiting would skip a check and shift the slots that later reads expect.
                val invalid = composer.changedInstance(scope) or composer.changed(interactions) or composer.changed(latestOnPress)
                var handlerSlot = composer.rememberedValue()
                // The handler is rebuilt when the scope, the interactions source or the
                // updated-state holder changes.
                if (invalid || handlerSlot === empty) {
                    handlerSlot = PressGestureHandler(scope, pressState, interactions, latestOnPress)
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val modifier = PointerInput.pointerInput(ModifierCompanion.instance, interactions, handler)
                composer.endGroup(false)
                modifier
            }
            5 -> {
                val spannable = first as Spannable
                val layoutHolder = second as TextLayoutHolder
                val spanStyle = p1 as SpanStyleData
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                // Missing font attributes fall back: weight to normal, style to 0 and synthesis to
                // 65535.
                val fontWeight = if (weight == null) FontWeightValue.normal else weight
                val style = spanStyle.fontStyle
                val styleValue = if (style != null) style.value else 0
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 65535
                val measurer = layoutHolder.intrinsics as ParagraphMeasurer
                val result = (measurer.fontResolver as FontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not an ImmutableTypeface is pushed onto the measurer's
                // typefaceRef chain, linked to the previous head, and the span uses its typeface.
                if (result !is ImmutableTypeface) {
                    val previous = measurer.typefaceRef
                    val ref = TypefaceRef(result, previous)
                    measurer.typefaceRef = ref
                    typeface = ref.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span covers start inclusive to end exclusive.
                spannable.setSpan(TypefaceSpanCompat(1, typeface), start, end, 33)
                Unit
            }
            13 -> {
                val target = first as () -> Any?
                val modifierFactory = second as (Any?) -> Any?
                p1 as UiModifier
                val composer = p2 as UiComposer
                p3 as Int
                composer.startReplaceGroup(759876635)
                var targetSlot = composer.rememberedValue()
                val empty = ComposerKeys.empty
                if (targetSlot === empty) {
                    // The derived state is created once; later target lambdas passed in are not
                    // picked up.
                    targetSlot = ComposeUtils.derivedStateOf(target)
                    composer.updateRememberedValue(targetSlot)
                }
                val targetState = targetSlot as StateHolder
                var animatableSlot = composer.rememberedValue()
                if (animatableSlot === empty) {
                    // The animatable starts at the target's current value, so the first frame does
                    // not animate from zero.
                    val initial = (targetState.value as OffsetValue).packed
                    val initialValue = OffsetValue(initial)
                    val converter = OffsetAnimation.converter
                    val threshold = OffsetAnimation.threshold
                    val thresholdValue = OffsetValue(threshold)
                    animatableSlot = AnimatableValue(initialValue, converter, thresholdValue, 8)
                    composer.updateRememberedValue(animatableSlot)
                }
                val animatable = animatableSlot as AnimatableValue
                val animatableChanged = composer.changedInstance(animatable)
                var effectSlot = composer.rememberedValue()
                // The effect is rebuilt only for a new animatable instance. Since it is launched
                // with a Unit key, it runs once while this stays in composition.
                if (animatableChanged || effectSlot === empty) {
                    effectSlot = EffectLambda(targetState, animatable, null, 20)
                    composer.updateRememberedValue(effectSlot)
                }
                ComposeUtils.launchedEffect(composer, effectSlot as suspend TaskScope.() -> Unit, Unit)
                val animationState = animatable.state
                val stateChanged = composer.changed(animationState)
                var readSlot = composer.rememberedValue()
                if (stateChanged || readSlot === empty) {
                    // The factory gets a lambda that reads the animation state rather than its
                    // value, so the read happens wherever the factory invokes it.
                    readSlot = StateLambda(animationState, 1)
                    composer.updateRememberedValue(readSlot)
                }
                val modifier = modifierFactory(readSlot as () -> Any?) as UiModifier
                composer.endGroup(false)
                modifier
            }
            15 -> {
                val build = first as (Any?) -> Any?
                val colors = second as MenuColorScheme
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    var hostSlot = composer.rememberedValue()
                    if (hostSlot === ComposerKeys.empty) {
                        hostSlot = ContextMenuHost()
                        composer.updateRememberedValue(hostSlot)
                    }
                    val menuHost = hostSlot as ContextMenuHost
                    // The host is kept across compositions, so its items are cleared and rebuilt
                    // by build each time. Without the clear, entries would pile up.
                    menuHost.items.clear()
                    build(menuHost)
                    menuHost.render(colors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
}
