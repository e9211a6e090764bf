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
 * CompositeLambda kind 10: foundation's internal text context menu (ContextMenuData, ContextMenuState, TextClassification items).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind10(p1: Any?): Any? {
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
