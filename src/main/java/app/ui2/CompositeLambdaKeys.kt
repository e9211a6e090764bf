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
 * CompositeLambda kind 9: foundation's internal text-field key commands (TextFieldKeyInput over TextFieldPreparedSelection).
 * Moved out whole from CompositeLambda.kt (see build/excluded.txt).
 */
internal fun CompositeLambda.kind9(p1: Any?): Any? {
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
