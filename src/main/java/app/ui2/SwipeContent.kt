/*
 * A three-argument composable body that reads enabledState and itemState each time it runs. It
 * passes those values, together with the stored host, label and callbacks, to CashbackOffer.
 */
package app.ui2

import app.model.OfferUI
import e1.O
import e1.R

class SwipeContent(
    @JvmField val host: OfferUI,
    @JvmField val label: String,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val onChange: (Any?, Any?) -> Any?,
    @JvmField val onDismiss: (Any?, Any?) -> Any?,
    @JvmField val onTap: (Any?, Any?) -> Any?,
    @JvmField val onBack: (Any?) -> Any?,
    @JvmField val enabledState: e1.y0,
    @JvmField val itemState: e1.y0,
) : ge.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as e1.t_2
        val changed = p3 as Int
        // changed 16 makes the second argument false, while 0, 1 and 17 make it true. When O
        // returns false, only composer.R is called.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            // Both states are read on every run, so changed values reach CashbackOffer the next
            // time this body runs.
            val enabled = enabledState.value as Boolean
            val item = itemState.value as h0.d_2
            CashbackOffer(
                null,
                host,
                enabled,
                label,
                item,
                onSelect,
                onChange,
                onDismiss,
                onTap,
                onBack,
                composer,
                0
            )
        } else {
            composer.R()
        }
        return Unit
    }
}
