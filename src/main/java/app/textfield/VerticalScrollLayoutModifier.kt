/*
 * Measures the wrapped text against constraints rebuilt with Int.MAX_VALUE, reports a height no
 * larger than the incoming limit, and leaves placement to e1.u1_2, which receives this modifier,
 * the placeable and that height. equals, hashCode and toString all cover the same four constructor
 * values, so two instances built from equal inputs compare equal.
 */
package app.textfield

import app.textfield.q1_2

class VerticalScrollLayoutModifier(
    val scrollerPosition: q1_2,
    val cursorOffset: Int,
    val transformedText: i3.c0_2,
    val textLayoutResultProvider: Function0<Any?>,
) : q2.e0_2 {
    override fun b(
        scope: q2.v0,
        measurable: q2.s0_2,
        constraints: Long,
    ): q2.u0_2 {
        val textPlaceable = measurable.E(q3.a.a(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        // The smaller of the measured b and q3.a.g(constraints) wins; e.g. b = 500 against a limit
        // of 200 reports 200, while width keeps the placeable's a_2 unchanged.
        val height = Math.min(textPlaceable.b, q3.a.g(constraints))
        val width = textPlaceable.a_2
        val placement = e1.u1_2(this, textPlaceable, height, 1)

        return scope.y(
            width,
            height,
            sd.s_2.a,
            placement,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VerticalScrollLayoutModifier) {
            return false
        } else {
            if (this.scrollerPosition != other.scrollerPosition) {
                return false
            } else if (this.cursorOffset != other.cursorOffset) {
                return false
            } else if (this.transformedText != other.transformedText) {
                return false
            } else {
                return this.textLayoutResultProvider == other.textLayoutResultProvider
            }
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, in the order equals compares them, so equal
        // instances hash alike.
        var result: Int = this.scrollerPosition.hashCode() * 31
        result = j8.t_2.d(this.cursorOffset, result, 31)
        result = (this.transformedText.hashCode() + result) * 31
        return this.textLayoutResultProvider.hashCode() + result
    }

    override fun toString(): String {
        val text: StringBuilder =
            StringBuilder().append("VerticalScrollLayoutModifier(scrollerPosition=")
                .append(this.scrollerPosition).append(", cursorOffset=").append(this.cursorOffset)
                .append(", transformedText=").append(this.transformedText)
                .append(", textLayoutResultProvider=").append(this.textLayoutResultProvider)
                .append(')')
        return text.toString()
    }
}
