/*
 * Describes a LayoutNode for Compose. create builds a node from the eight constructor values,
 * update copies them onto an existing node, and equals with hashCode decide whether update runs at
 * all. Compose calls update only when the new element is not equal to the old one, so equals and
 * hashCode must cover the same fields. update tracks whether motionHandler, isPreviewCancelled or
 * isRecentlyEvicted changed and hands that flag to updateLayout; the other values are copied
 * without touching the flag.
 */
package app.motion2

import androidx.compose.ui.node.ModifierNodeElement

class LayoutNodeElement(
    val orientation: MotionHandler,
    val isPreviewCancelled: Orientation,
    val isPreviewCancelledProvider: Boolean,
    val key: y.i_2?,
    val cornerRadius: Boolean,
    val onPreviewCancelled: Function3<*, *, *, *>,
    val affectsLayout: Function3<*, *, *, *>,
    val isExpanded: Boolean,
) : ModifierNodeElement<LayoutNode>() {
    override fun create(): LayoutNode = LayoutNode(
        SIZE_CONSTRAINT,
        isPreviewCancelledProvider,
        key,
        isPreviewCancelled
    ).apply {
        this.motionHandler = orientation
        // The this@LayoutNodeElement qualifier reads the element's value; unqualified, the name
        // would resolve to the node's own property inside apply.
        this.isPreviewCancelled = this@LayoutNodeElement.isPreviewCancelled
        this.onFallbackToRenderingError = cornerRadius
        this.onBack = onPreviewCancelled
        // The values cross here: the node's isExpanded takes the Function3 affectsLayout, while
        // isRecentlyEvicted takes the Boolean isExpanded.
        this.isExpanded = this@LayoutNodeElement.affectsLayout
        this.isRecentlyEvicted = this@LayoutNodeElement.isExpanded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false

        if (orientation != other.orientation) return false
        if(isPreviewCancelled != other.isPreviewCancelled) return false
        if(isPreviewCancelledProvider != other.isPreviewCancelledProvider) return false
        if (key != other.key) return false
        if (cornerRadius != other.cornerRadius) return false
        if (onPreviewCancelled != other.onPreviewCancelled) return false
        if (affectsLayout != other.affectsLayout) return false

        return isExpanded == other.isExpanded
    }

    override fun update(node: LayoutNode) {
        var affectsLayout = false
        when {
            node.motionHandler != orientation -> {
                node.motionHandler = orientation
                affectsLayout = true
            }
        }
        when {
            node.isPreviewCancelled != isPreviewCancelled -> {
                node.isPreviewCancelled = isPreviewCancelled
                affectsLayout = true
            }
        }
        when {
            node.isRecentlyEvicted != isExpanded -> {
                node.isRecentlyEvicted = isExpanded
                affectsLayout = true
            }
        }
        node.onBack = onPreviewCancelled
        // this.affectsLayout reaches the Function3 property, because the local Boolean flag
        // shadows that name in this method.
        node.isExpanded = this.affectsLayout
        node.onFallbackToRenderingError = cornerRadius
        node.updateLayout(
            SIZE_CONSTRAINT,
            isPreviewCancelledProvider,
            key,
            isPreviewCancelled,
            affectsLayout
        )
    }

    override fun hashCode(): Int {
        var result = orientation.hashCode()
        result = 31 * result + isPreviewCancelled.hashCode()
        result = 31 * result + isPreviewCancelledProvider.hashCode()
        // A null key hashes to 0 through Kotlin's nullable hashCode, so no null check is needed.
        result = 31 * result + key.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + onPreviewCancelled.hashCode()
        result = 31 * result + affectsLayout.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    companion object {
        @JvmField
        val SIZE_CONSTRAINT = u.q_2(23)
    }
}
