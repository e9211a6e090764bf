package c0

import androidx.compose.runtime.Composer
import app.ui.content.IconButtonRow

/** A restart lambda of the story UI; kind 9 is IconButtonRow. */
class l_2(private val modifier: s1.p_2, private val onClick: ge.c_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            9 -> IconButtonRow(changed or 1, composer, onClick, modifier)
        }
    }
}
