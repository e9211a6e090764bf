package app.ui2

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import animation.AnimationRun
import badge.BadgeDefaults
import channels.BufferedChannel
import channels.ChannelResults
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.p6_2
import composition.ComposableLambdaHolder
import contextmenu.ClassificationEntry
import contextmenu.ContextMenuComponent
import contextmenu.ContextMenuData
import contextmenu.ContextMenuEntry
import contextmenu.ContextMenuState
import contextmenu.MenuKeys
import contextmenu.MenuSeparator
import coroutines.CoroutineJob
import coroutines.TaskScope
import dimens.BadgeDimens
import drawing.DrawScope
import drawing.FillStyle
import editing.ActionLambda
import editing.EditBuffer
import events.ItemSelected
import events.OfferClicked
import events.PermissionGranted
import flows.ChannelHolder
import geometry.RectUtils
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.ShadowSpec
import helpers.AppHelpers
import imagerequest.MissingDataException
import imagestate.ImageError
import imagestate.ImageLoading
import imagestate.ImageState
import io.appmetrica.analytics.impl.lp
import lambdas.CaptureLambda
import lambdas.CloseCallback
import lambdas.UndeliveredCallback
import launching.LaunchingLambda
import layout.MeasureContext
import layout.MeasuredItem
import layout.PlacementContext
import lifecycleeffects.EffectDisposable
import lifecycleeffects.EffectObserver
import lifecycleeffects.LifecycleEventHandler
import menu.MenuEntry
import menu.MenuScope
import menuactions.ConfirmSheetAction
import menuactions.InfoSheetAction
import menuactions.MenuAction
import menuactions.OptionsSheetAction
import menubuilder.MenuBuilder
import menuclick.MenuClickLambda
import menuicons.IconLambda
import navhost.ComposeNavigator
import navigation.AppNavController
import navigation.ArgumentType
import navigation.BackStackEntry
import navigation.GraphBuilder
import navigation.NavArgument
import navigation.NavArgumentSpec
import offers.OfferCard
import offers.OfferClick
import offers.OfferLink
import painting.ImagePainter
import permissions.PermissionStatus
import pointer.PointerChange
import promosheet.SheetAction
import promosheet.SheetActions
import promosheet.SheetPayload
import routes.RouteHierarchy
import saveable.RegistryEntry
import saveable.StateHolder
import scroll.BringIntoViewNode
import scroll.FlingBehavior
import scroll.ScrollConsumer
import scroll.ScrollScopeHolder
import scroll.ScrollSettings
import sheetcontent.ControllerSheetLambda
import sheetcontent.SheetContentLambda
import sheets.BottomSheetController
import snapshots.StateList
import startscreens.StartScreens
import state.ObservableValue
import stories.StoriesScreens
import tabscreens.TabScreenLambda
import text.ParagraphSet
import text.SelectionRange
import text.SpanRange
import text.StyledSpan
import textfield.KeyCommand
import textfield.KeyInputHandler
import textfield.LegacyFieldState
import textfield.SelectorLambda
import textfield.TextMenuItem
import textinput.CommitTextCommand
import textinput.InputSession
import textinput.OffsetMapping
import textinput.TextValue
import textselection.ClipboardActionLambda
import textselection.PreparedSelection
import textselection.SelectionActionLambda
import textselection.SelectionController
import textstyle.TextDecorations
import textstyle.UnspecifiedForeground
import undo.StackNode
import units.DensityScope
import urls.UrlUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Several one-argument callbacks sharing one class; [kind] selects the body that runs
 * on the captured [first], [second] and [third] values.
 */
class CompositeLambda : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val first: Any?

    constructor(callback: (Any?) -> Any?, context: Context, link: OfferLink) {
        kind = 17
        third = callback
        second = context
        first = link
    }

    /**
     * Adds the text actions between two separators. Each item appears only when its condition
     * holds, but the click lambdas are built either way.
     */
    private fun buildTextMenu(p1: Any?): Any? {
        val controller = first as SelectionController
        val scope = third as TaskScope
        val context = second as Context
        val builder = p1 as MenuBuilder
        val items = builder.items
        val separator = MenuSeparator
        items.add(separator)

        // Cut needs a non-empty selection, an editable field and a clipboard.
        val canCut = !SelectionRange.isCollapsed(controller.currentValue().selection) &&
            controller.isEditable() && controller.clipboard != null
        val cutAction = LaunchingLambda(scope, ClipboardActionLambda(controller, null, 1))
        val cutResources = context.resources
        val onCut = MenuClickLambda(28, cutAction, null)
        if (canCut) {
            val label = cutResources.getString(android.R.string.cut)
            items.add(ContextMenuEntry(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, onCut))
        }

        // Copy needs a non-empty selection and a clipboard, and works in read-only fields.
        val canCopy = !SelectionRange.isCollapsed(controller.currentValue().selection) && controller.clipboard != null
        val copyAction = LaunchingLambda(scope, ClipboardActionLambda(controller, null, 2))
        val copyResources = context.resources
        val onCopy = MenuClickLambda(28, copyAction, null)
        if (canCopy) {
            val label = copyResources.getString(android.R.string.copy)
            items.add(ContextMenuEntry(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, onCopy))
        }

        // Paste needs an editable field, a clipboard and text on the clip; it does not depend on
        // the selection.
        val canPaste = controller.isEditable() && (controller.clipHasText.value as Boolean) && controller.clipboard != null
        val pasteAction = LaunchingLambda(scope, ClipboardActionLambda(controller, null, 3))
        val pasteResources = context.resources
        val onPaste = MenuClickLambda(28, pasteAction, null)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            items.add(ContextMenuEntry(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, onPaste))
        }

        // Select all is hidden once the selection already spans the whole text. For example, 5 of
        // 5 characters selected, or empty text with a collapsed caret.
        val canSelectAll = SelectionRange.length(controller.currentValue().selection) !=
            controller.currentValue().annotatedString.text.length
        val selectAllAfter = SelectionActionLambda(controller, 0)
        val selectAllAction = SelectionActionLambda(controller, 1)
        val selectAllResources = context.resources
        val onSelectAll = MenuClickLambda(28, selectAllAction, selectAllAfter)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.add(ContextMenuEntry(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
        }

        val autofill = TextMenuItem.Autofill
        // Autofill is offered only for an editable field with a collapsed caret.
        val canAutofill = controller.isEditable() && SelectionRange.isCollapsed(controller.currentValue().selection)
        val autofillAction = SelectionActionLambda(controller, 2)
        val autofillResources = context.resources
        val onAutofill = MenuClickLambda(28, autofillAction, null)
        if (canAutofill) {
            val key = autofill.key
            val label = autofillResources.getString(autofill.labelRes)
            val icon = autofill.iconRes
            items.add(ContextMenuEntry(key, label, icon, onAutofill))
        }
        items.add(separator)
        return Unit
    }

    private fun openOffer(p1: Any?): Any? {
        val card = first as OfferCard
        val context = second as Context
        val onEvent = third as (Any?) -> Any?
        val url = p1 as String
        val offer = card.offer
        // Tracking parameters are appended before opening, and the same tracked URL is reported in
        // the click event.
        val trackedUrl = UrlUtils.appendTracking(url, offer.trackingParams)
        g5_2.C(context, trackedUrl)
        onEvent(OfferClicked(OfferClick(offer.id, card.position, card.category, trackedUrl, "Click on offer")))
        return Unit
    }

    private fun trackEntry(p1: Any?): Any? {
        val entries = first as StateList
        val entry = second as BackStackEntry
        val navigator = third as ComposeNavigator
        // The entry is added to the list before the disposable is created.
        entries.add(entry)
        return EffectDisposable(navigator, entry, entries, 3)
    }

    private fun dispatchScroll(p1: Any?): Any? {
        val node = first as BringIntoViewNode
        val job = second as CoroutineJob
        val scope = third as ScrollScopeHolder
        val delta = p1 as Float
        val sign: Float
        if (node.reverseDirection) {
            sign = 1.0F
        } else {
            sign = -1.0F
        }
        // The delta is negated unless the direction is reversed, and the consumed amount is
        // multiplied by the same sign at the end. Consumed and delta therefore share a direction
        // and can be compared by magnitude.
        val adjusted = sign * delta
        val logic = node.scrollingLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(adjusted))
        val scopeLogic = scope.logic
        val consumed = logic.toFloat(
            logic.reverseOffsetIfNeeded(scopeLogic.performScroll(scopeLogic.nestedScope, offset, 1))
        ) * sign
        // A delta of 12 with 8 consumed cancels the job; a fully consumed delta leaves it running.
        if (Math.abs(consumed) < Math.abs(delta)) {
            val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
            val exception = CancellationException(message)
            // Throwable.initCause may be called only once, so setting it to null here fixes the
            // exception as having no cause.
            exception.initCause(null)
            job.cancel(exception)
        }
        return Unit
    }

    /**
     * Each branch casts the captured values to the types its kind expects. A constructor call that
     * supplies other types fails here with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // The else branch serves kind 21 and any kind without a branch of its own.
        when (kind) {
            0 -> {
                val status = first as PermissionStatus
                val context = second as Context
                val onEvent = third as (Any?) -> Any?
                if (status == PermissionStatus.PENDING && AppHelpers.isPermissionGranted(context)) {
                    onEvent(PermissionGranted)
                }
                return Unit
            }
            1 -> {
                val badge = first as MeasuredItem
                val density: DensityScope = second as MeasureContext
                val anchor = third as MeasuredItem
                val scope = p1 as PlacementContext
                // A badge wider than the threshold uses the content offsets. A narrower one uses
                // the plain badge offset on both axes.
                val hasContent = badge.width > density.roundToPx(BadgeDimens.contentThreshold)
                val horizontalOffset = if (hasContent) BadgeDefaults.contentHorizontalOffset else BadgeDefaults.badgeOffset
                val verticalOffset = if (hasContent) BadgeDefaults.contentVerticalOffset else BadgeDefaults.badgeOffset
                PlacementContext.place(scope, anchor, 0, 0)
                // x is the smaller of the anchor width minus the offset and the end line minus the
                // badge width. For example, anchor width 48 and a 6 px offset give 42 unless the
                // line lies further left. A positive infinity converts to Int.MAX_VALUE, so such a
                // default never wins the min.
                val x = Math.min(
                    anchor.width - density.roundToPx(horizontalOffset),
                    scope.alignmentOffset(BadgeDefaults.endLine, Float.POSITIVE_INFINITY).toInt() - badge.width
                )
                val y = -badge.height
                // y starts at minus the badge height, so the badge rises above the anchor's top
                // edge. For example, height 16 with a 6 px offset gives -10 unless the top line is
                // lower. A negative infinity converts to Int.MIN_VALUE and never wins the max.
                PlacementContext.place(
                    scope, badge, x,
                    Math.max(density.roundToPx(verticalOffset) + y, scope.alignmentOffset(BadgeDefaults.topLine, Float.NEGATIVE_INFINITY).toInt())
                )
                return Unit
            }
            2 -> {
                val onClose = first as CloseCallback
                val holder = second as ChannelHolder
                val onUndelivered = third as UndeliveredCallback
                val cause = p1 as Throwable
                // The close callback runs before the channel is closed and before any buffered
                // element is handed back.
                onClose.invoke(cause)
                val channel = holder.channel as BufferedChannel
                channel.close(cause, false)
                // Hand every element still buffered to the undelivered-element callback.
                while (true) {
                    // The drain ends at the first tryReceive that yields no value.
                    val element = ChannelResults.valueOrNull(channel.tryReceive()) ?: return Unit
                    onUndelivered.invoke(element, cause)
                }
            }
            3 -> {
                val placeholder = first as ImagePainter?
                val fallback = second as ImagePainter?
                val error = third as ImagePainter?
                var state = p1 as ImageState
                // A painter replaces the state's painter only when one is supplied. A null
                // painter, or any state other than loading and error, passes through unchanged.
                if (state is ImageLoading) {
                    if (placeholder != null) {
                        state = ImageLoading(placeholder)
                    }
                } else if (state is ImageError) {
                    val result = state.result
                    // A missing-data error uses the fallback painter; every other error uses the
                    // error painter.
                    if (result.throwable is MissingDataException) {
                        if (fallback != null) {
                            state = ImageError(fallback, result)
                        }
                    } else if (error != null) {
                        state = ImageError(error, result)
                    }
                }
                return state
            }
            4 -> {
                val sheetController = first as BottomSheetController
                val onEvent = third as (Any?) -> Any?
                val visibleState = second as ObservableValue
                val action = p1 as MenuAction
                // Each menu action opens its own sheet content; an unknown action throws.
                if (action == InfoSheetAction) {
                    val content = SheetContentLambda(onEvent, visibleState, 1)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1551953202, true, content))
                } else if (action == OptionsSheetAction) {
                    val content = ControllerSheetLambda(onEvent, sheetController, visibleState, 0)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1268637275, true, content))
                } else {
                    if (action != ConfirmSheetAction) {
                        throw p6_2()
                    }
                    val content = ControllerSheetLambda(onEvent, sheetController, visibleState, 1)
                    sheetController.show(true, true, true, ComposableLambdaHolder(-1855121350, true, content))
                }
                return Unit
            }
            5 -> {
                val onTextChange = third as (Any?) -> Any?
                val valueState = first as ObservableValue
                val textState = second as ObservableValue
                val value = p1 as TextValue
                valueState.value = value
                // The text is compared before textState is overwritten. A change that keeps the
                // text, such as a new selection, updates valueState without calling onTextChange.
                val unchanged = (textState.value as String?) == value.annotatedString.text
                val annotated = value.annotatedString
                textState.value = annotated.text
                if (!unchanged) {
                    onTextChange(annotated.text)
                }
                return Unit
            }
            6 -> {
                val fieldState = first as LegacyFieldState
                val selection = (second as TextValue).selection
                val offsetMapping = third as OffsetMapping
                val drawScope = p1 as DrawScope
                val layoutHolder = fieldState.layoutResult()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val selectionPreview = (fieldState.selectionPreviewRange.value as SelectionRange).packed
                    val deletionPreview = (fieldState.deletionPreviewRange.value as SelectionRange).packed
                    val layout = layoutHolder.result
                    val input = layout.input
                    val paragraphs = layout.paragraphs
                    val paint = fieldState.highlightPaint
                    val backgroundColor = fieldState.selectionBackgroundColor
                    // Only one highlight is drawn, in priority order: selection preview, then
                    // deletion preview, then the real selection. It is drawn before the text so
                    // the text lies on top.
                    if (!SelectionRange.isCollapsed(selectionPreview)) {
                        paint.setColor(backgroundColor)
                        // Offsets go through the offset mapping because the layout holds
                        // transformed text. A range whose ends map to the same offset draws
                        // nothing.
                        val start = offsetMapping.originalToTransformed(SelectionRange.min(selectionPreview))
                        val end = offsetMapping.originalToTransformed(SelectionRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(deletionPreview)) {
                        val textColor = input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // 16 marks an unspecified color.
                        if (textColor == 16L) {
                            color = null
                        }
                        val baseColor: Long
                        if (color != null) {
                            baseColor = color.packed
                        } else {
                            baseColor = ColorValue.BLACK
                        }
                        // The deletion preview uses the text color at a fifth of its alpha, so an
                        // opaque color becomes alpha 0.2. An unspecified color falls back to
                        // black.
                        paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2F))
                        val start = offsetMapping.originalToTransformed(SelectionRange.min(deletionPreview))
                        val end = offsetMapping.originalToTransformed(SelectionRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.isCollapsed(selection)) {
                        paint.setColor(backgroundColor)
                        val start = offsetMapping.originalToTransformed(SelectionRange.min(selection))
                        val end = offsetMapping.originalToTransformed(SelectionRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    val size = layout.size
                    // Clip when the text overflows its bounds, unless overflow is visible.
                    val clip = ((size shr 32).toInt() < paragraphs.width || paragraphs.exceededMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                    if (clip) {
                        // The rectangle size packs float bits the same way, width high and height
                        // low, so the clip runs from the origin to the layout size.
                        val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
                        val bounds = RectUtils.fromOffsetAndSize(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or
                                (widthBits shl 32)
                        )
                        // The matching restore is in the finally block, so the clip is popped even
                        // if painting throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decorationValue = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    val decoration = decorationValue ?: TextDecorations.none
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: ShadowSpec.none
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle
                    try {
                        // A brush takes precedence over a solid color. Its alpha comes from the
                        // foreground only when the foreground is specified, otherwise 1.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0F,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            val color: Long
                            if (foreground !== unspecified) {
                                color = foreground.color()
                            } else {
                                color = ColorValue.BLACK
                            }
                            ParagraphSet.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val previousMatched = first as Ref.BooleanRef
                val target = second as SpanRange
                val style = third as StyledSpan?
                val range = p1 as SpanRange
                val result: SpanRange
                // previousMatched carries over between calls. A range is replaced only when the
                // range before it equalled target and this one is a StyledSpan with target's
                // bounds.
                if (previousMatched.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    if (item is StyledSpan && start == target.start && end == target.end) {
                        result = SpanRange(
                            start, end,
                            style ?: StyledSpan(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is updated after the replacement check so it describes this range for
                // the next call. Starting from false, the first range is never replaced.
                previousMatched.element = target == range
                return result
            }
            8 -> {
                val editBuffer = first as EditBuffer
                val onValueChange = third as (Any?) -> Any?
                val sessionRef = second as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                // The session is read from the ref at call time, so one set or cleared after
                // construction is seen. With no session, only onValueChange is told.
                val session = sessionRef.element as InputSession?
                val value = editBuffer.applyCommands(commands)
                if (session != null) {
                    session.updateState(null, value)
                }
                onValueChange(value)
                return Unit
            }
            9 -> {
                val command = first as KeyCommand
                val handler = second as KeyInputHandler
                val consumed = third as Ref.BooleanRef
                val prepared = p1 as PreparedSelection
                // Branches are keyed on KeyCommand.ordinal, so reordering that enum changes which
                // branch runs. Ordinals outside 0 to 48 throw.
                when (command.ordinal) {
                    0 -> {
                        // Clearing the cached x makes the next vertical move recompute its column
                        // from the new caret.
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            // With empty text nothing moves. A collapsed caret moves one step. A
                            // selection instead collapses to the side facing the key: its start
                            // for left in left-to-right text, its end in right-to-left text.
                            if (SelectionRange.isCollapsed(prepared.selection)) {
                                prepared.moveLeft()
                            } else if (prepared.isLtr()) {
                                val min = SelectionRange.min(prepared.selection)
                                prepared.setSelection(min, min)
                            } else {
                                val max = SelectionRange.max(prepared.selection)
                                prepared.setSelection(max, max)
                            }
                        }
                    }
                    1 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            if (SelectionRange.isCollapsed(prepared.selection)) {
                                prepared.moveRight()
                            } else if (prepared.isLtr()) {
                                val max = SelectionRange.max(prepared.selection)
                                prepared.setSelection(max, max)
                            } else {
                                val min = SelectionRange.min(prepared.selection)
                                prepared.setSelection(min, min)
                            }
                        }
                    }
                    2 -> {
                        val cache = prepared.cachedPosition
                        cache.x = null
                        val text = prepared.text.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.x = null
                                if (text.length > 0) {
                                    // Word moves follow visual direction, so the next-word and
                                    // previous-word calls swap in right-to-left text. A null
                                    // offset leaves the selection as it is.
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cache = prepared.cachedPosition
                        cache.x = null
                        val text = prepared.text.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    4 -> prepared.moveToNextParagraph()
                    5 -> prepared.moveToPrevParagraph()
                    6 -> prepared.moveToLineStart()
                    7 -> prepared.moveToLineEnd()
                    8 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }
                    10 -> {
                        if (prepared.text.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                // Line and page moves keep the cached x so repeated vertical moves
                                // hold one column. They need a layout and do nothing without one.
                                val offset = prepared.lineJumpOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.text.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineJumpOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // These commands are accepted and change nothing.
                    12, 48 -> {
                    }
                    13 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val offset = prepared.pageJumpOffset(layoutHolder, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val offset = prepared.pageJumpOffset(layoutHolder, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        prepared.cachedPosition.x = null
                        val styled = prepared.text
                        if (styled.text.length > 0) {
                            val length = styled.text.length
                            prepared.setSelection(length, length)
                        }
                    }
                    17 -> handler.selectionManager.copy(false)
                    18 -> handler.selectionManager.paste()
                    19 -> handler.selectionManager.cut()
                    20 -> {
                        val list = prepared.deleteCommands(SelectorLambda(2))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    21 -> {
                        val list = prepared.deleteCommands(SelectorLambda(3))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    22 -> {
                        val list = prepared.deleteCommands(SelectorLambda(4))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    23 -> {
                        val list = prepared.deleteCommands(SelectorLambda(5))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    24 -> {
                        val list = prepared.deleteCommands(SelectorLambda(6))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    25 -> {
                        val list = prepared.deleteCommands(SelectorLambda(7))
                        if (list != null) {
                            handler.apply(list)
                        }
                    }
                    26 -> {
                        prepared.cachedPosition.x = null
                        val styled = prepared.text
                        if (styled.text.length > 0) {
                            prepared.setSelection(0, styled.text.length)
                        }
                    }
                    27 -> {
                        // Selecting variants perform the same move as their non-selecting
                        // counterparts and then call selectMovement.
                        prepared.moveLeft()
                        prepared.selectMovement()
                    }
                    28 -> {
                        prepared.moveRight()
                        prepared.selectMovement()
                    }
                    29 -> {
                        if (prepared.text.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineJumpOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    30 -> {
                        if (prepared.text.text.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineJumpOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    31 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val offset = prepared.pageJumpOffset(layoutHolder, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    32 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutHolder = prepared.layoutHolder
                            if (layoutHolder != null) {
                                val offset = prepared.pageJumpOffset(layoutHolder, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }
                    33 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }
                    34 -> {
                        prepared.cachedPosition.x = null
                        val styled = prepared.text
                        if (styled.text.length > 0) {
                            val length = styled.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                    }
                    35 -> {
                        val cache = prepared.cachedPosition
                        cache.x = null
                        val text = prepared.text.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    36 -> {
                        val cache = prepared.cachedPosition
                        cache.x = null
                        val text = prepared.text.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.x = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        prepared.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    37 -> {
                        prepared.moveToNextParagraph()
                        prepared.selectMovement()
                    }
                    38 -> {
                        prepared.moveToPrevParagraph()
                        prepared.selectMovement()
                    }
                    39 -> {
                        prepared.moveToLineStart()
                        prepared.selectMovement()
                    }
                    40 -> {
                        prepared.moveToLineEnd()
                        prepared.selectMovement()
                    }
                    41 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.selectMovement()
                    }
                    42 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.selectMovement()
                    }
                    43 -> {
                        prepared.cachedPosition.x = null
                        if (prepared.text.text.length > 0) {
                            // Collapse the selection onto its end.
                            val end = (prepared.selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }
                    44 -> {
                        if (!handler.singleLine) {
                            // In a multi-line field Enter inserts a newline. In a single-line
                            // field it runs the IME action, and consumed reports whether that
                            // action was handled.
                            handler.apply(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val runner = handler.state.actionRunner
                            val imeAction = handler.imeAction
                            consumed.element = runner.delegate.keyboardActions.performAction(imeAction)
                        }
                    }
                    45 -> {
                        if (!handler.singleLine) {
                            handler.apply(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            // Tab in a single-line field is left unconsumed.
                            consumed.element = false
                        }
                    }
                    46 -> {
                        val snapshotManager = handler.undoManager
                        if (snapshotManager != null) {
                            // The current value is snapshotted before popping, so edits since the
                            // last snapshot become the top entry and undo returns to the entry
                            // below it.
                            snapshotManager.snapshot(TextValue.copyWith(prepared.value, prepared.text, prepared.selection, 4))
                        }
                        val undoManager = handler.undoManager
                        if (undoManager != null) {
                            val top = undoManager.undoStack
                            val previous = top?.next as StackNode?
                            val restored: TextValue?
                            if (top != null && previous != null) {
                                undoManager.undoStack = previous
                                // storedChars tracks the text length held on the undo stack. For
                                // example, popping an entry whose text is "hello" subtracts 5.
                                undoManager.storedChars -= (top.value as TextValue).annotatedString.text.length
                                val entry = top.value as TextValue
                                val redo = undoManager.redoStack
                                // The popped entry moves onto the redo stack so redo can push it
                                // back.
                                undoManager.redoStack = StackNode(17, redo, entry)
                                restored = previous.value as TextValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        val undoManager = handler.undoManager
                        if (undoManager != null) {
                            val top = undoManager.redoStack
                            val restored: TextValue?
                            if (top != null) {
                                undoManager.redoStack = top.next as StackNode?
                                val entry = top.value as TextValue
                                val undo = undoManager.undoStack
                                undoManager.undoStack = StackNode(17, undo, entry)
                                val stored = undoManager.storedChars
                                // Redo moves the redo top back onto the undo stack and adds its
                                // text length to storedChars, mirroring undo.
                                undoManager.storedChars = entry.annotatedString.text.length + stored
                                restored = top.value as TextValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> throw p6_2()
                }
                return Unit
            }
            10 -> {
                val menuData = first as ContextMenuData
                val context = second as Context?
                val menuState = third as ContextMenuState
                val menuScope = p1 as MenuScope
                val components = menuData.components
                // components is indexed rather than iterated, so it must be a List.
                val size = (components as Collection<*>).size
                for (index in 0 until size) {
                    val component = (components as List<*>)[index] as ContextMenuComponent
                    if (component is ContextMenuEntry) {
                        val label = CaptureLambda(12, component)
                        val icon: ComposableLambdaHolder?
                        if (component.iconRes == 0) {
                            icon = null
                        } else {
                            val iconContent = IconLambda(0, component)
                            icon = ComposableLambdaHolder(-1930700965, true, iconContent)
                        }
                        MenuScope.addItem(menuScope, label, icon, EntryClickLambda(19, component, menuState), 6)
                    } else if (component is ClassificationEntry) {
                        // Classification entries are added only on API 28 and later and only when
                        // a context is present; otherwise they are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.actionIndex
                                val classification = component.classification
                                // A negative actionIndex shows the classification itself;
                                // otherwise the RemoteAction at that index is shown.
                                if (actionIndex < 0) {
                                    val label = CaptureLambda(13, classification)
                                    val drawable: Drawable? = classification.icon
                                    val icon: ComposableLambdaHolder?
                                    if (drawable != null) {
                                        val iconContent = IconLambda(1, drawable)
                                        icon = ComposableLambdaHolder(-1123224187, true, iconContent)
                                    } else {
                                        icon = null
                                    }
                                    MenuScope.addItem(menuScope, label, icon, EntryClickLambda(20, context, classification), 6)
                                } else {
                                    val action = classification.actions[actionIndex] as RemoteAction
                                    val isFirst = actionIndex == 0
                                    val label = CaptureLambda(14, action)
                                    val icon: ComposableLambdaHolder?
                                    if (!isFirst && !action.shouldShowIcon()) {
                                        icon = null
                                    } else {
                                        val iconContent = IconLambda(2, action)
                                        icon = ComposableLambdaHolder(-1261173016, true, iconContent)
                                    }
                                    MenuScope.addItem(menuScope, label, icon, ActionLambda(28, action), 6)
                                }
                            }
                        }
                    } else if (component is MenuSeparator) {
                        menuScope.entries.add(MenuEntry.divider)
                    }
                }
                return Unit
            }
            11 -> {
                val navController = first as AppNavController
                val storeOwner = second as androidx.lifecycle.a1_2
                val routes = third as RouteHierarchy
                val builder = p1 as GraphBuilder
                val provider = builder.provider
                // Each top-level destination is a nested graph whose start route is its first
                // composable. The start graph begins at "Splash", followed by "SelectCity" and
                // "OnBoarding".
                val startGraph = GraphBuilder(provider, "Splash", "StartRoot")
                AppHelpers.addComposable(startGraph, "Splash", null, null, null, StartScreens.splash, 254)
                val selectCity = TabScreenLambda(navController, storeOwner)
                AppHelpers.addComposable(startGraph, "SelectCity", null, null, null, ComposableLambdaHolder(641314201, true, selectCity), 254)
                AppHelpers.addComposable(startGraph, "OnBoarding", null, null, null, StartScreens.onBoarding, 254)
                val destinations = builder.destinations
                destinations.add(startGraph.build())
                val mainGraph = GraphBuilder(provider, "Main", "MainRoot")
                val mainScreen = TabScreenLambda(storeOwner, routes, 3)
                AppHelpers.addComposable(mainGraph, "Main", null, null, null, ComposableLambdaHolder(999656642, true, mainScreen), 254)
                destinations.add(mainGraph.build())
                val favoritesGraph = GraphBuilder(provider, "Favorites", "FavoritesRoot")
                val favoritesScreen = TabScreenLambda(storeOwner, routes, 1)
                AppHelpers.addComposable(favoritesGraph, "Favorites", null, null, null, ComposableLambdaHolder(1397155101, true, favoritesScreen), 254)
                destinations.add(favoritesGraph.build())
                val promoGraph = GraphBuilder(provider, "Promo", "PromoRoot")
                val promoScreen = TabScreenLambda(storeOwner, routes, 2)
                AppHelpers.addComposable(promoGraph, "Promo", null, null, null, ComposableLambdaHolder(-1517437590, true, promoScreen), 254)
                destinations.add(promoGraph.build())
                val settingsGraph = GraphBuilder(provider, "Settings", "SettingsRoot")
                val settingsScreen = TabScreenLambda(storeOwner, routes, 0)
                AppHelpers.addComposable(settingsGraph, "Settings", null, null, null, ComposableLambdaHolder(777869656, true, settingsScreen), 254)
                destinations.add(settingsGraph.build())
                // The stories route takes a storyId path argument of string type.
                val storiesGraph = GraphBuilder(provider, "StoriesScreen/{storyId}", "StoriesRoot")
                AppHelpers.addComposable(
                    storiesGraph, "StoriesScreen/{storyId}", listOf(NavArgument(NavArgumentSpec(ArgumentType.stringType))),
                    SelectorLambda(23), SelectorLambda(24), StoriesScreens.content, 228
                )
                destinations.add(storiesGraph.build())
                return Unit
            }
            12 -> {
                val owner = first as androidx.lifecycle.w_2
                val handler = second as LifecycleEventHandler
                val onEvent = third as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                val observer = EffectObserver(handler, observerRef, onEvent)
                owner.h().a(observer)
                return EffectDisposable(owner, observer, observerRef, 0)
            }
            13 -> {
                val holder = first as StateHolder
                val key = second
                val entry = third as RegistryEntry
                val registries = holder.registries
                // A key may be registered only once at a time; a second registration throws
                // IllegalArgumentException.
                if (registries.containsKey(key)) {
                    val message = "Key " + key + " was used multiple times "
                    throw IllegalArgumentException(message)
                }
                // Any saved state under the key is dropped once the live entry takes over.
                holder.savedStates.remove(key)
                registries.put(key, entry)
                return EffectDisposable(holder, key, entry, 1)
            }
            14 -> {
                val sheetController = first as BottomSheetController
                val closedState = second as ObservableValue
                val payload = third as SheetPayload
                val action = p1 as SheetAction
                // Dismiss hides the sheet and records it as closed, and expand shows the payload.
                // Any other action throws.
                if (action == SheetActions.dismiss) {
                    sheetController.hide()
                    closedState.value = true
                } else {
                    if (action != SheetActions.expand) {
                        throw p6_2()
                    }
                    val content = CaptureLambda(20, payload)
                    sheetController.show(true, true, true, ComposableLambdaHolder(1096754513, true, content))
                }
                return Unit
            }
            15 -> {
                val selectionHelper = first as k4_2
                val listener = second as lp
                val consumed = third as Ref.BooleanRef
                val change = p1 as PointerChange
                val position = change.position
                val controller = selectionHelper.d as SelectionController
                var handled = false
                // The pointer is handled only for an enabled controller with non-empty text and a
                // laid-out field. Only then is the change consumed and the flag set.
                if (controller.isEnabled() && controller.currentValue().annotatedString.text.length != 0) {
                    val fieldState = controller.fieldState
                    if (fieldState != null && fieldState.layoutResult() != null) {
                        selectionHelper.d(controller.currentValue(), position, false, listener)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            16 -> return buildTextMenu(p1)
            17 -> {
                val onEvent = third as (Any?) -> Any?
                val context = second as Context
                val link = first as OfferLink
                val index = p1 as Int
                // The selection event is sent before the link is opened.
                onEvent(ItemSelected(index))
                g5_2.C(context, link.url)
                return Unit
            }
            18 -> return openOffer(p1)
            19 -> return trackEntry(p1)
            20 -> return dispatchScroll(p1)
            else -> {
                val lastValue = first as Ref.FloatRef
                val scrollConsumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val animation = p1 as AnimationRun
                // The delta is measured against the animation value seen on the previous frame, so
                // lastValue must start at the animation's initial value. For example, a previous
                // value of 100 and a current value of 112 give a delta of 12.
                val delta = (animation.valueState.value as Number).toFloat() - lastValue.element
                val consumed = scrollConsumer.scrollBy(delta)
                // lastValue moves to the animation value even when only part of the delta was
                // consumed, so unconsumed distance is not carried into the next frame.
                lastValue.element = (animation.valueState.value as Number).toFloat()
                velocity.element = (animation.converter.convertFromVector.invoke(animation.velocityVector) as Number).toFloat()
                // Stop the animation once the scroll is no longer consumed.
                if (Math.abs(delta - consumed) > 0.5F) {
                    // With a delta of 12 and 11.4 consumed, the gap is 0.6. That exceeds the 0.5
                    // tolerance and cancels the animation; smaller rounding gaps are tolerated.
                    animation.cancel()
                }
                return Unit
            }
        }
    }

    constructor(callback: (Any?) -> Any?, valueState: ObservableValue, textState: ObservableValue) {
        kind = 5
        third = callback
        first = valueState
        second = textState
    }

    /**
     * The caller chooses kind, and the values must match the casts in that kind's branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // Same captures as the four-argument form, with the second and third values swapped.
    constructor(first: Any?, third: Any?, second: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The fling form always uses kind 21, which the else branch of invoke handles.
     */
    constructor(lastValue: Ref.FloatRef, scrollConsumer: ScrollConsumer, velocity: Ref.FloatRef, flingBehavior: FlingBehavior) {
        kind = 21
        first = lastValue
        second = scrollConsumer
        third = velocity
    }

    /**
     * The job is stored second and the scope third, the order dispatchScroll reads them in.
     */
    constructor(node: BringIntoViewNode, settings: ScrollSettings, job: CoroutineJob, scope: ScrollScopeHolder) {
        kind = 20
        first = node
        second = job
        third = scope
    }
}
