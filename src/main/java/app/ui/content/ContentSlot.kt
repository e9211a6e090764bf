/*
 * Composable lambda for one side of a two-sided slot: kind 0 reads bounds.first, and any other
 * kind reads bounds.second. When that pair holds a non-null story and number, it draws a
 * HeaderSection with the number as progress. When the pair itself is null, it builds a themed
 * background box that holds an 80-unit placeholder icon. A pair with a null story or number draws
 * nothing. The two branches mirror each other and differ only in group keys, box alignment and
 * which side of the icon gets the 40 of padding.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content

import app.compose.effects.ComposeUtils
import app.compose.effects.Composer
import app.foundation.Backgrounds
import app.graphics.MatrixMapper
import app.navigation3.IconComponents
import app.images.BrushFactory
import nh.Story
import app.scroll.AlignmentNames
import app.scroll.Modifier
import app.scroll.ModifierComposer
import app.scroll.ModifierCompanion
import app.semantics.ComposeNodeProperties
import app.theme.AppColors
import app.ui.BoxLayoutHelper
import app.ui.PaddingModifiers
import app.ui.SizeModifiers
import app.ui.WindowState

/**
 * Holds both sides' data so each kind can be passed where a (Modifier, Composer, Int) composable
 * is expected. onFailure is forwarded as the header's action callback.
 */
class ContentSlot(
    private val bounds: Pair<Pair<Story?, Int?>?, Pair<Story?, Int?>?>,
    unused: WindowState,
    private val onFailure: ge.c_2,
    private val kind: Int,
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {

        var flags = changed

        // Bits 1 to 3 describe the modifier. When the caller left them at zero, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if (flags and 6 == 0) {

            flags = flags or if (composer.changed(modifier)) 4 else 2

        }

        // The second argument is false only when flags and 19 equals 18. For example, changed 0
        // with an unchanged modifier gives flags 2, and 2 and 19 is 2, so the body is asked to
        // run.
        if (!composer.shouldExecute(flags and 1, flags and 19 != 18)) {

            composer.skipToGroupEnd()

        } else {

            // Kind 0 shows the first entry of the pair, any other kind the second.
            when (kind) {

                0 -> {

                    val pair = bounds.first
                    // result records only whether the pair existed, so the placeholder appears for
                    // a null pair but not for a pair with missing fields.
                    val result: Unit?

                    if (pair != null) {
                        // Each path opens and closes a group with its own fixed key, which keeps
                        // the slots of the different outcomes apart even when a path draws
                        // nothing.
                        composer.startGroup(-828007887)
                        val story = pair.first
                        val num = pair.second

                        if (story != null && num != null) {
                            composer.startGroup(283458881)
                            // Only the modifier's change bits (flags and 14) are forwarded,
                            // together with the fixed 384. total is always 0 here.
                            HeaderSection(
                                modifier = modifier,
                                progress = num,
                                total = 0,
                                story = story,
                                onActionClick = onFailure,
                                composer = composer,
                                changed = 0 or (flags and 14) or 384,
                            )
                            composer.endGroup(false)
                        } else {
                            // A pair with a null story or number still counts as present, so this
                            // empty group leaves the slot blank.
                            composer.startGroup(283761317)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                        result = Unit
                    } else {
                        composer.startGroup(-828007888)
                        composer.endGroup(false)
                        result = null
                    }

                    // A present pair records an empty group with its own key in place of the
                    // placeholder.
                    if (result != null) {
                        composer.startGroup(943120848)
                        composer.endGroup(false)
                    } else {
                        // No entry on this side: show a placeholder icon in a box instead.
                        composer.startGroup(-827442416)
                        // The background color comes from the theme's LocalColors, which must hold
                        // AppColors or the cast throws.
                        val background = Backgrounds.background(
                            modifier,
                            (composer.consume(app.theme.AppTheme.LocalColors) as AppColors).background,
                            MatrixMapper.defaultShape
                        )
                        // Kind 0 aligns the icon to the end of the box, and the other branch
                        // aligns it to the start.
                        val measurePolicy = BoxLayoutHelper.measurePolicy(
                            alignment = AlignmentNames.endAligned,
                            propagateMinConstraints = false
                        )
                        // The key hash, the current composition locals and the materialized
                        // modifier are captured before the node starts and are written into it
                        // below.
                        val hashCode = composer.compoundKeyHash.hashCode()
                        val localMap = composer.compositionLocalMap()
                        val materialized = ModifierComposer.materialize(composer, background)

                        val factory = ComposeNodeProperties.nodeFactory

                        composer.startNode()

                        // On first composition a new node is created from the factory. On
                        // recomposition the existing node at this position is reused.
                        if (composer.inserting) {

                            composer.createNode(factory)

                        } else {

                            composer.useNode()

                        }

                        // The measure policy, locals and key hash are set, the init action runs,
                        // and then the modifier is applied to the node opened above.
                        ComposeUtils.set(composer, ComposeNodeProperties.setMeasurePolicy, measurePolicy)
                        ComposeUtils.set(composer, ComposeNodeProperties.setLocalMap, localMap)
                        ComposeUtils.setInt(composer, hashCode, ComposeNodeProperties.setKeyHash)
                        ComposeUtils.initNode(composer, ComposeNodeProperties.initAction)
                        ComposeUtils.set(composer, ComposeNodeProperties.setModifier, materialized)

                        // Starts from the empty modifier companion, sizes it to 80 and adds 40 of
                        // end padding.
                        val iconModifier = PaddingModifiers.padding(
                            SizeModifiers.size(ModifierCompanion.instance, 80f),
                            end = 40f
                        )
                        // Draws BrushFactory.defaultImage() with no content description and color
                        // 0L. The values 432 and 8 are passed as fixed flag arguments.
                        IconComponents.icon(BrushFactory.defaultImage(), null, iconModifier, 0L, composer, 432, 8)
                        // endGroup(true) closes the node opened by startNode, and endGroup(false)
                        // then closes the placeholder group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }

                }

                else -> {

                    // Same flow as kind 0, but using the second pair and its own group keys.
                    val pair = bounds.second
                    val result: Unit?

                    if (pair != null) {
                        composer.startGroup(402708269)
                        val story = pair.first
                        val num = pair.second
                        if (story != null && num != null) {
                            composer.startGroup(493788593)
                            HeaderSection(
                                modifier = modifier,
                                progress = num,
                                total = 0,
                                story = story,
                                onActionClick = onFailure,
                                composer = composer,
                                changed = 0 or (flags and 14) or 384,
                            )
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(494115333)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                        result = Unit
                    } else {
                        composer.startGroup(402708268)
                        composer.endGroup(false)
                        result = null
                    }

                    if (result != null) {
                        composer.startGroup(-264104647)
                        composer.endGroup(false)
                    } else {
                        // No entry on this side: show a placeholder icon in a box instead.
                        composer.startGroup(403273864)
                        val background = Backgrounds.background(
                            modifier,
                            (composer.consume(app.theme.AppTheme.LocalColors) as AppColors).background,
                            MatrixMapper.defaultShape
                        )
                        // Start alignment mirrors the end alignment used for kind 0.
                        val measurePolicy = BoxLayoutHelper.measurePolicy(
                            alignment = AlignmentNames.startAligned,
                            propagateMinConstraints = false
                        )
                        val hashCode = composer.compoundKeyHash.hashCode()
                        val localMap = composer.compositionLocalMap()
                        val materialized = ModifierComposer.materialize(composer, background)

                        val factory = ComposeNodeProperties.nodeFactory

                        composer.startNode()

                        if (composer.inserting) {

                            composer.createNode(factory)

                        } else {

                            composer.useNode()

                        }

                        ComposeUtils.set(composer, ComposeNodeProperties.setMeasurePolicy, measurePolicy)
                        ComposeUtils.set(composer, ComposeNodeProperties.setLocalMap, localMap)
                        ComposeUtils.setInt(composer, hashCode, ComposeNodeProperties.setKeyHash)
                        ComposeUtils.initNode(composer, ComposeNodeProperties.initAction)
                        ComposeUtils.set(composer, ComposeNodeProperties.setModifier, materialized)

                        // Padding goes on the start side, mirroring kind 0.
                        val iconModifier = PaddingModifiers.padding(
                            SizeModifiers.size(ModifierCompanion.instance, 80f),
                            start = 40f
                        )
                        IconComponents.icon(BrushFactory.defaultImage(), null, iconModifier, 0L, composer, 432, 8)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                }
            }

        }

    }

}
