/*
 * Implements one two-argument function whose behaviour is chosen by the fixed kind value, so a
 * single class can serve many separate callbacks. Some kinds return a list item's id to use as a
 * key. Some convert a value for state saving. Some query a MeasuredItem's size. The rest draw
 * content through the composer, reading colors, typography and strings from the theme locals.
 * Every drawing branch asks the composer whether to run, using bits of the changed flags, and
 * calls skipGroup when the answer is no.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.promocodes

import app.drawing.Decorations
import app.functions.TwoArgFunction
import app.graphics.ColorPresets
import app.graphics.SolidColorFill
import app.iconcache.IconCache
import app.icons.AppIcons
import app.layout.BoxSupport
import app.layout.LayoutKit
import app.layout.SizeModifiers
import app.material.IconView
import app.material.StateValue
import app.material.StateWrapper
import app.material.TextView
import app.measure.MeasuredItem
import app.model.Promocode
import app.model.SiteInfo
import app.motion.UnitValueHolder
import app.node.NodeOps
import app.runtime.ComposerState
import app.runtime.MutableValue
import app.runtime.NodeUpdater
import app.saveable.SaveScope
import nh.StoriesGroup
import app.text.TextStyleSpec
import app.textlayout.TextAlignment
import app.theme.AppColors
import app.theme.AppShapes
import app.promocodes.PromoThemeLocals as AppTheme
import app.theme.AppTypography
import app.ui.Alignments
import app.ui.ModifierChain
import app.ui.ModifierMaterializer
import app.vector.ClosePath
import app.vector.HorizontalRelativeCommand
import app.vector.LineCommand
import app.vector.MoveCommand
import app.vector.PathCommand
import app.vector.RelativeLineCommand
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import app.vector.VerticalLineCommand
import app.widgets.ProgressIndicator

/**
 * kind is set once at construction and picks the branch on every call; any value without its own
 * branch, such as 4 or anything above 28, goes to the final min-width branch.
 */
class PromoLambdaDispatcher(
    @JvmField val kind: Int,
) : TwoArgFunction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Every drawing branch builds its size and padding modifiers from this empty chain, so no
        // outer modifier is carried in.
        val modifier = ModifierChain.empty
        val unit = Unit
        when (kind) {
            // Key branch: the index argument is only checked to be an Int, and the site's id is
            // returned.
            0 -> {
                o as Int
                val item = o1 as SiteInfo
                return item.id
            }
            1 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                // Bit 0 of changed is passed on as is, and the second argument is false only when
                // the low two bits equal 2. For example, changed = 2 gives (0, false), changed = 3
                // gives (1, true), and changed = 0 gives (0, true).
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val fillMax = SizeModifiers.fillMax
                    val measurePolicy = BoxSupport.measurePolicy(Alignments.center, false)
                    // The key hash, current locals and materialized full-size modifier are
                    // captured before beginNode and are written into the node below.
                    val keyHash = composer.compositeKey.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, fillMax)
                    val factory = NodeOps.factory
                    // Emit the layout node directly and fill in its properties
                    composer.beginNode()
                    // A node is created from the factory only while the composer is inserting;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, NodeOps.measurePolicyUpdate, measurePolicy)
                    NodeUpdater.set(composer, NodeOps.localsUpdate, locals)
                    NodeUpdater.setKey(composer, keyHash, NodeOps.keyUpdate)
                    NodeUpdater.init(composer, NodeOps.nodeInit)
                    NodeUpdater.set(composer, NodeOps.modifierUpdate, materialized)
                    // The progress indicator, sized 60 from the empty modifier, is emitted before
                    // endNode, so it sits inside this full-size box with a centered measure
                    // policy.
                    ProgressIndicator.circular(SizeModifiers.sizeOf(modifier, 60), true, null, composer, 54, 4)
                    composer.endNode(true)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            2 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Draws the arrow icon tinted with the accent color, which is read from the
                    // theme colors local each time this branch runs.
                    IconView.icon(AppIcons.arrow_up(), null, null, (composer.consume(AppTheme.colors) as AppColors).accent, composer, 48, 4)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            3 -> {
                o as Int
                val item = o1 as Promocode
                return item.id
            }
            5 -> {
                // Saver branch: the scope is only type-checked, and the value is returned
                // unchanged.
                o as SaveScope
                return o1
            }
            6 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Emits a spacer whose height is 1, built from the empty modifier.
                    LayoutKit.spacer(composer, SizeModifiers.heightOf(modifier, 1))
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            7 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Uses symmetric padding of 18 and 10, with the text drawn in the theme's hint
                    // color and body style.
                    val padded = LayoutKit.paddingSymmetric(modifier, 18, 10)
                    val body = (composer.consume(AppTheme.typography) as AppTypography).body
                    TextView.text("", padded, (composer.consume(AppTheme.colors) as AppColors).hint, 0L, 0L, null, 0L, 1, false, 0, 0, null, body, composer, 54,
                            48, 63480)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            // Kinds 8 and 9 draw nothing; they only follow the skip rule.
            8, 9 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return unit
            }
            10 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val padded = LayoutKit.paddingAll(modifier, 24)
                    // A missing key gives null and falls back to an empty text; a value under the
                    // key that is not a String makes the cast throw.
                    val configured = (composer.consume(AppTheme.strings) as Map<*, *>)["FEEDBACK_SUCCESS_DIALOG_TEXT"] as String?
                    val text = configured ?: ""
                    val body = (composer.consume(AppTheme.typography) as AppTypography).body
                    TextView.text(text, padded, (composer.consume(AppTheme.colors) as AppColors).text, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, body,
                            composer, 48, 0, 65016)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            11 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val padded = LayoutKit.paddingAll(modifier, 12)
                    // Same lookup and fallback as kind 10, but for the action button text, with
                    // padding 12 in place of 24.
                    val configured = (composer.consume(AppTheme.strings) as Map<*, *>)["FEEDBACK_SUCCESS_DIALOG_ACTION_BUTTON"] as String?
                    val text = configured ?: ""
                    val body = (composer.consume(AppTheme.typography) as AppTypography).body
                    val colorsLocal = AppTheme.colors
                    // Copies the body style with the onAccent color. The accent color comes from
                    // the same colors local, consumed again for the text call.
                    val style = TextStyleSpec.copyWith(body, (composer.consume(colorsLocal) as AppColors).onAccent, 0L, null, 0L, 0L, null, null, 16777214)
                    TextView.text(text, padded, (composer.consume(colorsLocal) as AppColors).accent, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 48,
                            0, 65016)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            12 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Build the arrow icon once and keep it in the shared cache
                    var icon = IconCache.arrowUpward
                    // On first use, while the cache is null, the 24 by 24 vector is built from
                    // eleven path commands with a solid fill in the default color and then stored.
                    // Later runs go straight to drawing the cached image.
                    if (icon == null) {
                        val builder = VectorBuilder("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = VectorDefaults.fillType
                        val fill = SolidColorFill(ColorPresets.defaultColor)
                        val list = ArrayList<PathCommand>(32)
                        list.add(MoveCommand(4.0f, 12.0f))
                        list.add(RelativeLineCommand(1.41f, 1.41f))
                        list.add(LineCommand(11.0f, 7.83f))
                        list.add(VerticalLineCommand(20.0f))
                        list.add(HorizontalRelativeCommand(2.0f))
                        list.add(VerticalLineCommand(7.83f))
                        list.add(RelativeLineCommand(5.58f, 5.59f))
                        list.add(LineCommand(20.0f, 12.0f))
                        list.add(RelativeLineCommand(-8.0f, -8.0f))
                        list.add(RelativeLineCommand(-8.0f, 8.0f))
                        list.add(ClosePath.instance)
                        VectorBuilder.addPath(builder, list, fill)
                        icon = builder.build()
                        IconCache.arrowUpward = icon
                    }
                    IconView.icon(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            // Kinds 13 to 16 draw nothing; they only follow the skip rule.
            13, 14, 15, 16 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return unit
            }
            17 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val fillMax = SizeModifiers.fillMax
                    val colorsLocal = AppTheme.colors
                    // Draws an empty full-size box decorated with the theme's surface and outline
                    // colors in the rounded shape; the colors local is consumed once for each
                    // color.
                    BoxSupport.emptyBox(Decorations.decorated(fillMax, true, (composer.consume(colorsLocal) as AppColors).surface, (composer.consume(colorsLocal) as AppColors).outline, AppShapes.rounded), composer, 0)
                } else {
                    composer.skipGroup()
                }
                return unit
            }
            18 -> {
                o as Int
                // Same keying rule as kinds 0 and 3, here for story groups.
                val item = o1 as StoriesGroup
                return item.id
            }
            19 -> {
                o as SaveScope
                // Saves a UnitValueHolder by converting its current value with toSaveable.
                return (o1 as UnitValueHolder).value.toSaveable()
            }
            // Kinds 20 to 25 draw nothing; they only follow the skip rule.
            20, 21, 22, 23, 24, 25 -> {
                val composer = o as ComposerState
                val changed = o1 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return unit
            }
            26 -> {
                o as SaveScope
                // Unwraps the StateWrapper's inner current value, which must be a MutableValue,
                // and returns its value as a StateValue; a different type at any of these steps
                // throws.
                return ((o1 as StateWrapper).inner.current as MutableValue).value as StateValue
            }
            27 -> {
                // Measurement branches hand the Int argument to the MeasuredItem: kind 27 asks for
                // the minimum height and kind 28 for the maximum height.
                return (o as MeasuredItem).minHeightFor(o1 as Int)
            }
            28 -> {
                return (o as MeasuredItem).maxHeightFor(o1 as Int)
            }
            else -> {
                // Catch-all branch: any kind without its own case lands here, so its first
                // argument must be a MeasuredItem or the cast throws.
                return (o as MeasuredItem).minWidthFor(o1 as Int)
            }
        }
    }
}
