/*
 * Kinds 0 and 1 behave the same: they return false for a null holder and otherwise delegate to
 * kind 2. Kind 2 compares `holder.b` with the text inside the current layout result. A missing
 * layout result gives true only when `holder.b` is also null.
 */
package app.textfield

class LazyPredicate(val holder: v1_2?, val kind: Int) : ge.a {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = this.holder
                return if (holder != null) LazyPredicate(holder, 2).invoke() as Boolean else false
            }
            1 -> {
                val holder = this.holder
                return if (holder != null) LazyPredicate(holder, 2).invoke() as Boolean else false
            }
            else -> {
                // Kind 2 has no null guard, so a null holder throws here; only kinds 0 and 1 check
                // it first.
                val holder = this.holder!!
                val text = holder.b
                val layoutResult = holder.a.getValue() as d3.k0_2?
                val layoutText = layoutResult?.a_2?.a_2
                return text == layoutText
            }
        }
    }
}
