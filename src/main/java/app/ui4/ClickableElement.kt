/*
 * Describes a clickable modifier by its click callback and optional interaction source. create
 * builds a KeyboardInputNode from them, update pushes new values into an existing node, and equals
 * and hashCode decide when two elements count as the same.
 */
package app.ui4

import j8.HashUtil
import s1.ModifierNode
import s2.ModifierNodeElement
import y.MutableInteractionSource

internal class ClickableElement(
    val onClick: () -> Unit,
    val interactionSource: MutableInteractionSource?,
) : ModifierNodeElement() {
    override fun create(): ModifierNode = KeyboardInputNode(onClick, interactionSource)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (ClickableElement::class.java != other.javaClass) return false
        other as ClickableElement
        if (interactionSource != other.interactionSource) return false
        // The callback is compared by identity, so a new lambda instance with the same body makes
        // the elements unequal.
        if (onClick !== other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = HashUtil.mix(HashUtil.mix(result * 961, 31, false), 29791, true)
        result = (onClick.hashCode() + result) * 923521
        return true.hashCode() + result
    }

    override fun update(node: ModifierNode) {
        val clicker = node as KeyboardInputNode
        val wasDisabled = !clicker.enabled
        clicker.updateClickable(interactionSource, null, false, true, null, null, onClick)
        if (wasDisabled) {
            clicker.pointerInputNode?.O0()
        }
    }
}
