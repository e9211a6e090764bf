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
 * CompositeLambda kind 6: foundation's legacy text field drawing over the internal LegacyTextFieldState (selection and deletion preview highlights, paragraph painting).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind6(p1: Any?): Any? {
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
