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
 * CompositeLambda kind 1: material3 BadgedBox's badge placement (BadgeDefaults/BadgeDimens are BadgeKt's private offsets and threshold).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind1(p1: Any?): Any? {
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
