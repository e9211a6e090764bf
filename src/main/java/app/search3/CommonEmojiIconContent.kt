/*
 * Acts as a composable-style lambda taking a scope, a composer and change flags; it passes icon,
 * iconSize and a modifier built from the scope to LabeledIcon, with every other LabeledIcon
 * argument fixed.
 */
package app.search3

import app.ui.c2_2
import app.ui.r2_2
import app.ui.l
import a0.a
import a0.w
import e1.O
import e1.R
import e1.f

class CommonEmojiIconContent(
    val icon: c2_2,
    val iconSize: Int,
) : (a0.s_2, e1.t_2, Int) -> Unit {
    override fun invoke(scope: a0.s_2, composer: e1.t_2, changed: Int) {
        var changed = changed
        // When bits 1-2 of changed are clear, 4 is ORed in if f(scope) returns true, and 2
        // otherwise.
        if (changed and 6 == 0) {
            changed =
                changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.O(changed and 1, changed and 0x13 != 18)) {
            LabeledIcon(
                r2_2.l(
                    scope.a(a0.d_2.w(s1.m_2.b, icon), s1.c_2.e),
                    40
                ),
                iconSize,
                null,
                null,
                null,
                0.0f,
                composer,
                0,
                124
            )
        } else {
            composer.R()
        }
    }
}
