/*
 * Draws a button label whose text comes from the strings map. caseRef 0 reads the
 * EXPLANATION_PUSH_NOTIFICATION_BUTTON entry, and every other caseRef reads
 * EXPLANATION_ACTION_BUTTON. Both branches fetch the body style and primaryText colour through
 * composer.j with LocalTypography and LocalColors. They then pass text, style, colour and a
 * modifier built with 35 and 14 to x3_2.b. When the guard on the changed flags is false,
 * composer.R() is called instead.
 */
package app.ui2

import app.ui.o2
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalColors
import app.theme.LocalTypography
import app.navigation3.x3_2
import app.theme.body
import a0.y
import e1.O
import e1.R
import e1.j

/**
 * caseRef only picks the string key; any value other than 0 falls through to the action key rather
 * than failing.
 */
class PrimaryButtonContent(
    @JvmField val strings: Map<*, *>,
    @JvmField val caseRef: Int,
) : (o2, e1.t_2, Int) -> Unit {
    override operator fun invoke(
        rowScope: o2,
        composer: e1.t_2,
        changed: Int,
    ) {
        when (caseRef) {
            0 -> {
                // The else branch is taken only when changed and 0x11 equals 0x10, meaning bit 16
                // is set and bit 1 is clear. For example, changed = 16 goes to composer.R(), while
                // 0 or 17 runs the body.
                if (composer.O(changed and 0x1, (changed and 0x11) != 0x10)) {
                    // A missing key and a null value both end as an empty label; a value of
                    // another type makes the String? cast throw.
                    val label = strings["EXPLANATION_PUSH_NOTIFICATION_BUTTON"] as String?
                    val text = label ?: ""
                    val style = (composer.j(LocalTypography) as AppTypography).body
                    val color = (composer.j(LocalColors) as AppColors).primaryText
                    x3_2.b(
                        text,
                        a0.d_2.y(s1.m_2.b, 35f, 14f),
                        color,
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
                        65528,
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(changed and 0x1, (changed and 0x11) != 0x10)) {
                    // Identical to case 0 apart from this key, so a style or layout change must be
                    // made in both branches.
                    val label = strings["EXPLANATION_ACTION_BUTTON"] as String?
                    val text = label ?: ""
                    val style = (composer.j(LocalTypography) as AppTypography).body
                    val color = (composer.j(LocalColors) as AppColors).primaryText
                    x3_2.b(
                        text,
                        a0.d_2.y(s1.m_2.b, 35f, 14f),
                        color,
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
                        65528,
                    )
                } else {
                    composer.R()
                }
            }
        }
    }
}
