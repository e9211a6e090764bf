/*
 * Lays out a text field's child so that it can be wider than the incoming bounds. The reported
 * width is capped, and the layout result carries an `m2_2` placement built from this modifier and
 * the placeable. The measure path re-measures the child with looser constraints when needed.
 * `equals` and `hashCode` compare and combine all four properties, so two modifiers built from
 * equal values count as the same.
 */
package app.textfield

import app.ui.m2_2

class HorizontalScrollModifier(
    val scrollerPosition: q1_2,
    val cursorOffset: Int,
    val transformedText: i3.c0_2,
    val textLayoutResultProvider: ge.a
) : q2.e0_2 {

    override fun b(measureScope: q2.v0, measurable: q2.s0_2, constraints: Long): q2.u0_2 {
        // Lets the child take unbounded width when it is wider than the incoming maximum
        val childConstraints: Long = if (measurable.x(q3.a.g(constraints)) < q3.a.h(constraints)) {
            constraints
        } else {
            q3.a.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.E(childConstraints)
        // The reported width is the smaller of the child's measured width and the constraint value
        // checked above. For example, a child of 500 against 300 reports 300 while the placeable
        // keeps 500.
        val width = Math.min(placeable.a_2, q3.a.h(constraints))
        val height = placeable.b
        val placement = m2_2(this, measureScope, placeable, width, 2)
        return measureScope.y(width, height, sd.s_2.a, placement)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalScrollModifier) {
            return false
        }
        if (this.scrollerPosition != other.scrollerPosition) {
            return false
        }
        if (this.cursorOffset != other.cursorOffset) {
            return false
        }
        if (this.transformedText != other.transformedText) {
            return false
        }
        return this.textLayoutResultProvider == other.textLayoutResultProvider
    }

    /**
     * Uses the same four properties as `equals`, in the same order, with factor 31, so equal
     * instances always hash equally.
     */
    override fun hashCode(): Int {
        return (((this.scrollerPosition
            .hashCode() * 31 + this.cursorOffset
            .hashCode()) * 31 + this.transformedText
            .hashCode()) * 31 + this.textLayoutResultProvider
            .hashCode())
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=${this.scrollerPosition}, cursorOffset=${this.cursorOffset}, transformedText=${this.transformedText}, textLayoutResultProvider=${this.textLayoutResultProvider})"
    }
}
