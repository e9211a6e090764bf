/*
 * Implements three composable lambda bodies behind one ThreeArgFunction class, picking the body by
 * the kind value fixed at construction. Each body casts its receiver, composer and changed
 * arguments, asks the composer whether to run, and otherwise calls skipToGroupEnd. Kinds 0 and 2
 * draw a themed button label whose modifier comes from CollectionHelpers.buttonModifier with the
 * flag and theme colours. Kind 1 draws an offer price and, when the flag is set and a cashback
 * exists, a spaced CashbackBadge. The type of the captured object depends on kind: a string map,
 * an OfferUI or a ComposeStateHolder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import app.compose.effects.Composer
import app.compose.effects.ComposeStateHolder
import app.compose.effects.ComposeUtils
import app.compose.effects.ComposerEmpty
import app.model.OfferUI
import app.navigation3.TextFieldComponents
import app.graphics.brush.BrushStyle
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.ButtonScope
import app.ui.FlowRowScope
import app.ui.PaddingModifiers
import app.ui.SizeModifiers
import app.components.CollectionHelpers
import app.format.SiteMapper
import app.functions.Function1
import app.functions.NoArgFunction
import app.functions.ThreeArgFunction
import app.scaffold.ScreenScaffold
import app.core.UnitValue
import app.modifier.Modifier
import app.graphics.ColorUtils
import app.ui.padding
import app.ui.Spacer
import app.ui.height
import app.ui.fillFraction
import app.scaffold.toColor

/**
 * kind selects the body run by invoke, captured holds that body's input, and flag either goes to
 * the button modifier or gates the cashback badge; a kind paired with the wrong captured type
 * fails at the cast in invoke.
 */
class ComposeLambda2(val kind: Int, val captured: Any?, val flag: Boolean) : ThreeArgFunction {

    /**
     * Builds a kind 2 instance, so invoke renders the text held by stateHolder.
     */
    constructor(flag: Boolean, stateHolder: ComposeStateHolder) : this(2, stateHolder, flag)

    // Each kind is a separate composable lambda body sharing this class.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind other than 0, 1 or 2 throws IllegalStateException naming the kind, and every
        // handled kind returns UnitValue.value.
        when (kind) {
            0 -> {
                val map = captured as Map<String, String>
                val columnScope = receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The changed bits and the mask test are handed to shouldExecute; when it returns
                // false nothing is emitted and the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The state is rebuilt only when changed(map) reports a different map or
                    // nothing is remembered yet, so the same holder is reused across
                    // recompositions until the map changes.
                    val key = composer.changed(map)
                    var cached = composer.rememberedValue()
                    if (key || cached == ComposerEmpty.value) {
                        // A missing key or a null value gives an empty label instead of throwing.
                        val text = (map["MAIN_HOW_TO_SEARCH_BUTTON"] as String?).orEmpty()
                        cached = ComposeUtils.mutableStateOf(text)
                        composer.updateRememberedValue(cached)
                    }
                    val stateHolder = cached as ComposeStateHolder
                    val bg = (composer.consume(AppTheme.LocalAppColors) as AppColors).background
                    val border = (composer.consume(AppTheme.LocalAppColors) as AppColors).border
                    val shape = (composer.consume(AppTheme.LocalAppShapes) as AppShapes).small
                    // The background is faded to 0.2 alpha and passed before the border; kind 2
                    // passes border and background in the opposite order.
                    val modifier = CollectionHelpers.buttonModifier(
                        Modifier, flag, ColorUtils.withAlpha(bg, 0.2f), border, shape
                    )
                    val textColor = (composer.consume(AppTheme.LocalAppTypography) as AppTypography).h4Regular
                    TextFieldComponents.Text(
                        stateHolder.value as String, modifier,
                        0L, 0L, 0L, BrushStyle(5),
                        0L, 0, false, 0, 0, null,
                        textColor, composer, 0, 0, 65020
                    )
                } else composer.skipToGroupEnd()
                return UnitValue.value
            }
            1 -> {
                val offerUi = captured as OfferUI
                val flowRowScope = receiver as FlowRowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val gap = 10f
                    val modifier = PaddingModifiers.padding(Modifier, 0f, 0f, gap, 0f, 11)
                    val offer = offerUi.offer
                    val siteInfo = offerUi.siteInfo
                    // The formatted price gets a trailing space and ruble sign, for example a
                    // formatted 1 990 becomes "1 990 ₽".
                    val priceStr = SiteMapper.formatPrice(offer.price) + " ₽"
                    val textColor = (composer.consume(AppTheme.LocalAppTypography) as AppTypography).h3Bold
                    val bg = (composer.consume(AppTheme.LocalAppColors) as AppColors).secondaryText
                    TextFieldComponents.Text(
                        priceStr, modifier, bg, 0L, 0L, null,
                        0L, 0, false, 0, 0, null, textColor, composer, 48, 0, 65528
                    )
                    // Both branches open a replaceable group with its own key and close it, so the
                    // badge and no-badge paths stay distinct groups when flag or cashback changes.
                    if (this.flag && offer.cashback != null) {
                        composer.startReplaceableGroup(854349338)
                        // The spacer height reuses the same 10f gap that is passed to padding on
                        // the price text.
                        val spacerModifier = SizeModifiers.height(Modifier, gap)
                        PaddingModifiers.Spacer(composer, spacerModifier)
                        val cashback = offer.cashback
                        val icon = siteInfo.cashbackIcon
                        val bgColor = siteInfo.cashbackBackgroundColor
                        val fgColor = siteInfo.cashbackForegroundColor
                        // The site's colour values are converted with toColor before being given
                        // to the badge.
                        CashbackBadge(null, cashback, icon, ScreenScaffold.toColor(bgColor), ScreenScaffold.toColor(fgColor), composer, 0)
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(854809657)
                        composer.endReplaceableGroup(false)
                    }
                } else composer.skipToGroupEnd()
                return UnitValue.value
            }
            2 -> {
                val stateHolder = captured as ComposeStateHolder
                val columnScope = receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike kind 0, the label fills the full width and reads its text straight
                    // from the captured holder rather than a remembered state.
                    val modifier = SizeModifiers.fillFraction(Modifier, 1f)
                    val border = (composer.consume(AppTheme.LocalAppColors) as AppColors).border
                    val bg = (composer.consume(AppTheme.LocalAppColors) as AppColors).background
                    val shape = (composer.consume(AppTheme.LocalAppShapes) as AppShapes).small
                    val btnModifier = CollectionHelpers.buttonModifier(modifier, flag, border, bg, shape)
                    val textColor = (composer.consume(AppTheme.LocalAppTypography) as AppTypography).h4Regular
                    TextFieldComponents.Text(
                        stateHolder.value as String, btnModifier,
                        0L, 0L, 0L, BrushStyle(3),
                        0L, 0, false, 0, 0, null,
                        textColor, composer, 0, 0, 65020
                    )
                } else composer.skipToGroupEnd()
                return UnitValue.value
            }
            // The selection kind (any other) is in ComposeLambda2Selection.kt, out of the build.
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
