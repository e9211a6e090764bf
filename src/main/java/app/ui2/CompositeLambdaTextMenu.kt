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
 * CompositeLambda kind 16: foundation's internal text toolbar menu (TextFieldSelectionState items, MenuBuilder).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind16(p1: Any?): Any? {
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
