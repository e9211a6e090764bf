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
 * CompositeLambda kind 2: kotlinx.coroutines' internal BufferedChannel (close and the undelivered-element drain of a callbackFlow's channel).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind2(p1: Any?): Any? {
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
