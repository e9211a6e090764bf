/*
 * Renders one of several Compose content blocks. The integer kind selects the block, and the two
 * captured values and the three call arguments are cast to the types that block needs. The call
 * arguments are a scope or host, the UiComposer, and an Int bitmask of changed flags. Most kinds
 * check the change bits, run their body or call skipToGroupEnd, and return Unit. Remembered slots
 * keep lambdas and labels across recompositions. The fallback branch starts a launched effect and
 * returns its modifier argument instead of Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.flow

import android.content.Context
import androidx.lifecycle.q_2
import app.animation.VisibilityScope
import app.buttons.ButtonModifiers
import app.compose.effects.ComposeUtils
import app.compose.effects.ComposerKeys
import app.compose.effects.MutableStateHolder
import app.compose.effects.StateHolder
import app.compose.effects.UiComposer
import app.compose.lambdas.ComposableBody
import app.compose.lambdas.render
import app.coroutines.TaskScope
import app.dimens.TextSizes
import app.forms.TextFields
import app.graphics.ColorValue
import app.items.ItemCallbacks
import app.items.ItemModel
import app.items.ui.ItemViews
import app.layout.BoxContentScope
import app.layout.Padding
import app.layout.PaddingSpec
import app.layout.RowContentScope
import app.layout.Sizes
import app.layout.ValueChangeLambda
import app.layout2.SwipeState
import app.lazy.ListItemScope
import app.lazy.ListScrollState
import app.material.Texts
import app.model.OffersGroupUi as SiteInfo
import app.update.UpdateStatus
import app.platform.AndroidLocals
import app.scroll.ScrollAction
import app.scroll.ScrollButton
import app.sections.SectionModel
import app.sections.ui.SectionViews
import app.sites.ContextLambda
import app.sites.PairLambda
import app.sites.SiteRow
import app.text.input.KeyboardSettings
import app.text.style.TextAlignment
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import app.tooltip.ToolbarState
import app.tooltip.TrackedLabel
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.UiModifier
import app.ui.content.endGroup
import app.ui.content.shouldExecute
import app.promocodes.accent
import com.google.android.gms.internal.measurement.p6_2

/**
 * Набор Compose-лямбд с тремя аргументами, выбираемых по [kind];
 * [first] и [second] — захваченные значения.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every kind expects p2 to be the UiComposer and p3 to be the Int changed mask. A wrong
     * argument type fails with a ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            // Chooses content from the current ScreenState that the host's view model exposes.
            // PrimaryState uses first, SecondaryState uses second, and HiddenState or
            // FallbackState show Placeholder.
            0 -> {
                val primaryContent = first as ComposableBody
                val secondaryContent = second as ComposableBody
                val host = p1 as ScreenHost
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // When the low param bits (mask 6) are zero, the host's stability is unknown, so
                // it is tested here. An unchanged host adds 2 and a changed one adds 4. For
                // example, changed 16 with an unchanged host becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(host)) 4 else 2
                }
                // The body runs only if shouldExecute agrees. Its second argument is false exactly
                // when bits 0x13 equal 18, as in the example above; then the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val state = ComposeUtils.collectAsState(host.viewModel.uiState, composer).value as ScreenState
                    // Each branch leaves exactly one replace group open, and the shared endGroup
                    // below closes it. Any added branch must keep that balance.
                    if (state !is PrimaryState) {
                        if (state is HiddenState) {
                            // The hidden branch first opens and immediately closes an empty group
                            // with the same key the primary and secondary branches leave open.
                            // After that it opens the placeholder group.
                            composer.startReplaceGroup(1611065525)
                            composer.endGroup(false)
                            composer.startReplaceGroup(1576407562)
                            Placeholder.render(host, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        } else if (state is SecondaryState) {
                            composer.startReplaceGroup(1576403106)
                            secondaryContent.render(host, state, composer, changed and 0xe)
                            composer.endGroup(false)
                            composer.startReplaceGroup(1611065525)
                        } else {
                            // Any ScreenState outside the four handled subtypes throws, so a new
                            // state type must get its own branch here.
                            if (state !is FallbackState) {
                                throw p6_2()
                            }
                            composer.startReplaceGroup(1576407562)
                            Placeholder.render(host, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                        }
                    } else {
                        composer.startReplaceGroup(1576397282)
                        primaryContent.render(host, state, composer, changed and 0xe)
                        composer.endGroup(false)
                        composer.startReplaceGroup(1611065525)
                    }
                    // Closes whichever replace group the chosen branch left open.
                    composer.endGroup(false)
                } else {
                    // Runs when the change check fails, so the previously composed content is kept
                    // as it was.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws one list section and passes the action callback on. The mask 0x11 equals 16,
            // and so skips, when bit 4 is set and the force bit 0 is clear.
            2 -> {
                val section = first as SectionModel
                val onAction = second as (Any?) -> Any?
                p1 as ListItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionViews.section(section, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a button label inside a row. Both the enabled flag and the label text are read
            // from state holders, so reading them here ties recomposition to those states.
            4 -> {
                val enabled: StateHolder = first as MutableStateHolder
                val label: StateHolder = second as MutableStateHolder
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Applies padding of 28 first and widthIn with 80 after it, in that order,
                    // before the button styling is added.
                    val modifier = Sizes.widthIn(Padding.paddingDefaults(ModifierCompanion.instance, 28f, 0.0f, 2), 80f, 0.0f, 2)
                    val isEnabled = enabled.value as Boolean
                    val colorsLocal = AppTheme.localColors
                    // The button background uses the accent color at 20 percent alpha, and the
                    // container color and button shape come from the theme locals.
                    val styled = ButtonModifiers.styled(
                        modifier,
                        isEnabled,
                        ColorValue.withAlpha((composer.consume(colorsLocal) as AppColors).accent, 0.2f),
                        (composer.consume(colorsLocal) as AppColors).container,
                        (composer.consume(AppTheme.localShapes) as AppShapes).button,
                    )
                    val text = label.value as String
                    val textStyle = (composer.consume(AppTheme.localTypography) as AppTypography).label
                    Texts.text(text, styled, (composer.consume(colorsLocal) as AppColors).onContainer, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                        0, 0, 65016)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a text input field bound to the captured value. Edits go through
            // onValueChange, wrapped in a ValueChangeLambda.
            6 -> {
                val value = first as String
                val onValueChange = second as (Any?) -> Any?
                p1 as ListItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Padding.paddingDefaults(ModifierCompanion.instance, 0.0f, 15f, 1)
                    // The wrapper is created only when the slot still holds ComposerKeys.empty,
                    // which is the first composition. Later passes reuse the stored instance.
                    var changeSlot = composer.rememberedValue()
                    if (changeSlot === ComposerKeys.empty) {
                        changeSlot = ValueChangeLambda(6, onValueChange)
                        composer.updateRememberedValue(changeSlot)
                    }
                    val onChange = changeSlot as (Any?) -> Any?
                    val hint = (composer.consume(AppTheme.localStrings) as Map<*, *>)["FEEDBACK_SHEET_SUGGESTIONS_FIELD_HINT"] as String?
                    TextFields.inputField(modifier, value, onChange, 5, hint ?: "", 0L, null, 0L, null, null, KeyboardSettings(1, 0, 122), composer,
                        3462, 0, 992)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws the emoji text at 40 scaled sp, aligned to the center of the box. The box
            // scope's change state is folded into the mask, as in kind 0.
            7 -> {
                val emoji = first as String
                val padding = second as PaddingSpec
                val boxScope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Padding from the captured PaddingSpec is applied first, and the box
                    // alignment wraps it.
                    Texts.text(emoji, boxScope.align(Padding.paddingValues(ModifierCompanion.instance, padding), Alignments.center), 0L, TextSizes.scaledSp(40, composer), 0L, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130548)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders the captured content with the swipe state's enabled flag and its current
            // value as the two arguments.
            8 -> {
                val content = first as ComposableBody
                val swipe = second as SwipeState
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val enabled = swipe.enabledState.value as Boolean
                    content.render(enabled, swipe.current(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws row text whose color comes from a state holder.
            9 -> {
                val text = first as String
                val colorState = second as StateHolder
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val textStyle = (composer.consume(AppTheme.localTypography) as AppTypography).label
                    // Reading colorState.value here means a change of color recomposes only this
                    // block.
                    val color = (colorState.value as ColorValue).packed
                    val alignment = TextAlignment(3)
                    Texts.text(text, ModifierCompanion.instance, color, 0L, 0L, alignment, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws the update action label, choosing the string key by the status ordinal.
            10 -> {
                val status = first as UpdateStatus
                val strings = second as Map<*, *>
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Padding.padding(ModifierCompanion.instance, 35f, 14f)
                    // Ordinal 1 uses NEW_UPDATE_ACTION_BUTTON and ordinal 2 uses
                    // REQUIRED_UPDATE_ACTION_BUTTON. Any other ordinal, or a key missing from the
                    // map, leaves the text as an empty string.
                    val ordinal = status.ordinal
                    var titleText = ""
                    val found: String?
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            found = strings["REQUIRED_UPDATE_ACTION_BUTTON"] as String?
                            if (found != null) {
                                titleText = found
                            }
                        }
                    } else {
                        found = strings["NEW_UPDATE_ACTION_BUTTON"] as String?
                        if (found != null) {
                            titleText = found
                        }
                    }
                    val textStyle = (composer.consume(AppTheme.localTypography) as AppTypography).label
                    Texts.text(titleText, modifier, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65020)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows the scroll button without checking the change mask. It therefore composes on
            // every call that reaches this branch.
            11 -> {
                val scope = first as TaskScope
                val listState = second as ListScrollState
                p1 as VisibilityScope
                val composer = p2 as UiComposer
                p3 as Int
                // The ScrollAction over the task scope and list state is created once and then
                // reused. Later scope or list state values are not re-captured.
                var actionSlot = composer.rememberedValue()
                if (actionSlot === ComposerKeys.empty) {
                    actionSlot = ScrollAction(scope, listState, 1)
                    composer.updateRememberedValue(actionSlot)
                }
                ScrollButton.render(48, composer, actionSlot as () -> Any?, null)
                Unit
            }
            // Draws one item row with its callbacks. Padding of 12 is applied through paddingSides
            // before the item is drawn.
            12 -> {
                val model = first as ItemModel
                val callbacks = second as ItemCallbacks
                p1 as ListItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ItemViews.item(Padding.paddingSides(ModifierCompanion.instance, 0.0f, 12f, 0.0f, 0.0f, 13), model, callbacks, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a site row that animates with list placement changes. The item scope's change
            // state is tested the same way as in kind 0.
            14 -> {
                val site = first as SiteInfo
                val entry = site.entry
                val onEvent = second as (Any?) -> Any?
                val itemScope = p1 as ListItemScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.consume(AndroidLocals.localContext) as Context
                    val modifier = Padding.padding(with(itemScope) { ModifierCompanion.instance.animateItem() }, 16f, 5f)
                    val title = entry.title
                    val subtitle = entry.subtitle
                    // The open action is rebuilt whenever entry.id differs from the value stored
                    // at this slot. It is also built on first composition, and otherwise the
                    // stored lambda is reused.
                    val idChanged = composer.changedValue(entry.id)
                    var openSlot = composer.rememberedValue()
                    val empty = ComposerKeys.empty
                    if (idChanged || openSlot === empty) {
                        openSlot = ContextLambda(context, site, onEvent, 1)
                        composer.updateRememberedValue(openSlot)
                    }
                    val openAction = openSlot as () -> Any?
                    val idChangedAgain = composer.changedValue(entry.id)
                    var secondSlot = composer.rememberedValue()
                    if (idChangedAgain || secondSlot === empty) {
                        secondSlot = PairLambda(onEvent, site, 4)
                        composer.updateRememberedValue(secondSlot)
                    }
                    SiteRow.render(modifier, title, subtitle, openAction, secondSlot as () -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Handles every kind not listed above: it starts a launched effect for the toolbar
                // with a tracked label, then returns the given modifier.
                val toolbar = first as ToolbarState
                val text = second as String
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposer
                p3 as Int
                composer.startReplaceGroup(1094222845)
                // The key string never changes, so the label is normally built once from text.
                // Later values of text do not replace the stored label.
                val keyChanged = composer.changed("784213")
                var labelSlot = composer.rememberedValue()
                val empty = ComposerKeys.empty
                if (keyChanged || labelSlot === empty) {
                    labelSlot = TrackedLabel(text)
                    composer.updateRememberedValue(labelSlot)
                }
                val label = labelSlot as TrackedLabel
                // The effect block is rebuilt if the toolbar, the key or the label instance
                // changes. It is also built on first composition.
                val invalid = composer.changed(toolbar) or composer.changed("784213") or composer.changed(label)
                var effectSlot = composer.rememberedValue()
                if (invalid || effectSlot === empty) {
                    effectSlot = q_2(toolbar, label, null, 28)
                    composer.updateRememberedValue(effectSlot)
                }
                // The same constant string is passed as the effect key, so the effect does not
                // restart just because it recomposes.
                ComposeUtils.launchedEffect(composer, effectSlot as suspend TaskScope.() -> Unit, "784213")
                composer.endGroup(false)
                // Returns the incoming modifier unchanged, which makes this branch usable as a
                // modifier-producing function.
                modifier
            }
        }
}
