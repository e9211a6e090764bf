/*
 * Lazy-list item that calls SearchScreens.ListFooter with null and the stored selected flag when
 * the composer's O check passes, and calls R otherwise.
 */
package app.search.ui

import app.compose.effects.t_2
import rd.a0_2
import e1.O
import e1.R

class BooleanItemContent(val selected: Boolean) : ge.f_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.foundation.lazy.LazyItemScope
        val composer = o1 as t_2
        val changed = o2 as Int
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            SearchScreens.ListFooter(null, this.selected, composer, 0)
        } else {
            composer.R()
        }
        return a0_2.a
    }
}
