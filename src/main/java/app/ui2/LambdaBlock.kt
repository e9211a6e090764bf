/*
 * Groups four lambda bodies chosen by kind, all sharing one onAction callback. Kind 0 inspects a
 * pointer change and calls onAction on an upward move. Kind 2 draws a card-shaped surface whose
 * content is a new kind 1 block with the same callback. Kind 1 places SheetContents.header and an
 * onAction-driven SheetContents.action in a column, and every other kind lays out a feedback
 * column with a title and a primary button. In the composable kinds, content is emitted only when
 * composer.O returns true; otherwise composer.R is called.
 */
package app.ui2

import app.ui.r2_2
import app.components.PrimaryButton
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalStrings
import app.theme.LocalTypography
import app.ui.feedback.FeedbackContents
import app.ui.sheet.SheetContents
import app.navigation3.x3_2
import app.theme.card
import app.theme.textPrimary
import app.ui.content.title
import app.ui.e
import a0.B
import u0.g
import u0.h
import e1.*
import m2.c
import m2.g

class LambdaBlock(
    @JvmField val kind: Int,
    @JvmField val onAction: () -> Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds the same block with onAction given first and forwards to the primary constructor.
     */
    constructor(onAction: () -> Any?, kind: Int, marker: Boolean) : this(kind, onAction)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val change = p1 as m2.v_2
                // Upward drag: the current y lies above the previous y
                if (Float.fromBits((change.c and 0xffffffffL).toInt())
                    - Float.fromBits((change.g and 0xffffffffL).toInt()) < 0.0f
                ) {
                    onAction()
                }
                Unit
            }
            1 -> {
                val composer = p1 as e1.t_2
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when the low two bits are exactly 2. So
                // changed 2 gives false, while 0, 1 and 3 give true.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Inlined Column layout node
                    val measurePolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = s1.m_2.b
                    val materialized = s1.a.c(composer, modifier)
                    val factory = s2.g_2.b
                    // The calls from b0 to p(true) form one node. The branch on composer.S picks
                    // either k with the factory or l0, and then the setters apply the measure
                    // policy, locals, key hash and modifier before any child is added.
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, s2.g_2.f, measurePolicy)
                    e1.j.D(composer, s2.g_2.e, localMap)
                    e1.j.v(composer, keyHash, s2.g_2.g)
                    e1.j.z(composer, s2.g_2.h)
                    e1.j.D(composer, s2.g_2.d, materialized)
                    // Both children get r2_2.b(modifier, 1.0f) and the surface color from
                    // LocalColors, so the header and the action match each other.
                    val headerModifier = r2_2.b(modifier, 1.0f)
                    val colorsLocal = LocalColors
                    u0.c0_2.g(
                        headerModifier,
                        null,
                        (composer.j(colorsLocal) as AppColors).surface,
                        0L,
                        null,
                        0.0f,
                        SheetContents.header,
                        composer,
                        1572870,
                        58
                    )
                    val actionModifier = r2_2.b(modifier, 1.0f)
                    val actionColor = (composer.j(colorsLocal) as AppColors).surface
                    u0.c0_2.h(
                        onAction,
                        actionModifier,
                        false,
                        null,
                        actionColor,
                        0L,
                        null,
                        0.0f,
                        null,
                        SheetContents.action,
                        composer,
                        805306416,
                        492
                    )
                    // Must come after both children; anything emitted after this call falls
                    // outside the column.
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val composer = p1 as e1.t_2
                val changed = p2 as Int
                // Uses the same skip check as kind 1, with the same bit test on changed.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifier = r2_2.b(s1.m_2.b, 1.0f)
                    val background = (composer.j(LocalColors) as AppColors).background
                    // The content lambda is a new kind 1 block sharing onAction, wrapped by
                    // m1.l_2.c under a fixed key, so the inside of the card is kind 1's column.
                    u0.c0_2.g(
                        modifier,
                        (composer.j(LocalShapes) as AppShapes).card,
                        background,
                        0L,
                        null,
                        0.0f,
                        m1.l_2.c(302110702, LambdaBlock(1, onAction), composer) as (Any?, Any?) -> Any?,
                        composer,
                        1572870,
                        56
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                val composer = p1 as e1.t_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = s1.m_2.b
                    val padded = r2_2.b(a0.d_2.y(modifierCompanion, 20, 25), 1.0f)
                    // Inlined Column layout node
                    val measurePolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = s1.a.c(composer, padded)
                    val factory = s2.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, s2.g_2.f, measurePolicy)
                    e1.j.D(composer, s2.g_2.e, localMap)
                    e1.j.v(composer, keyHash, s2.g_2.g)
                    e1.j.z(composer, s2.g_2.h)
                    e1.j.D(composer, s2.g_2.d, materialized)
                    // A missing FEEDBACK_HEAD entry gives an empty title rather than null. An
                    // entry that is not a String would fail the cast.
                    val head = (composer.j(LocalStrings) as Map<*, *>)["FEEDBACK_HEAD"] as String?
                    val title = head ?: ""
                    val style = (composer.j(LocalTypography) as AppTypography).title
                    x3_2.b(
                        title,
                        a0.d_2.B(modifierCompanion, 0.0f, 0.0f, 0.0f, 15, 7),
                        (composer.j(LocalColors) as AppColors).textPrimary,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65528
                    )
                    val buttonModifier = r2_2.e(
                        a0.d_2.B(r2_2.b(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 5, 7),
                        58
                    )
                    val label = FeedbackContents.submitLabel
                    // The button fires the same onAction as the other kinds and shows
                    // FeedbackContents.submitLabel.
                    PrimaryButton(24582, 6, composer, onAction, label, buttonModifier, null, false)
                    // Ends the column begun by b0, after both the title and the button.
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
