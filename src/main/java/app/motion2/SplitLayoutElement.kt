/*
 * Describes a HorizontalLayoutNode whose orientation is always Horizontal, so only four values
 * vary: isPreviewCancelled, isPreviewCancelledProvider, key and cornerRadius. equals and hashCode
 * cover those four, and together they decide whether Compose calls update.
 */
package app.motion2

import androidx.compose.ui.node.ModifierNodeElement

private class SplitLayoutElement<T>(
    val isPreviewCancelled: q8.h_2<T>,
    val isPreviewCancelledProvider: Boolean,
    val key: Boolean?,
    val cornerRadius: x.f_2?,
) : ModifierNodeElement<HorizontalLayoutNode>() {
    override fun create(): HorizontalLayoutNode {
        return HorizontalLayoutNode(
            LayoutLoader.Default,
            isPreviewCancelledProvider,
            null,
            Orientation.Horizontal
        ).apply {
            this.isPreviewCancelled = this@SplitLayoutElement.isPreviewCancelled
            this.orientation = Orientation.Horizontal
            this.isExpanded = key
            this.onFallbackToLoadingState = cornerRadius
        }
    }

    override fun update(node: HorizontalLayoutNode) {
        var affectsLayout = false
        // This is assigned before the comparisons so that updateIndication below already sees the
        // new cornerRadius on the node. A change to cornerRadius alone leaves affectsLayout false.
        node.onFallbackToLoadingState = cornerRadius
        when {
            node.isPreviewCancelled != isPreviewCancelled -> {
                node.isPreviewCancelled = isPreviewCancelled
                node.updateIndication(cornerRadius)
                affectsLayout = true
            }
        }
        when {
            // Restores Horizontal if the node's orientation was changed elsewhere.
            node.orientation != Orientation.Horizontal -> {
                node.orientation = Orientation.Horizontal
                affectsLayout = true
            }
        }
        when {
            node.isExpanded != key -> {
                node.isExpanded = key
                affectsLayout = true
            }
        }
        // Passes the node's own onPreviewCancelledProvider back in, where create used
        // LayoutLoader.Default.
        node.updateLayout(
            node.onPreviewCancelledProvider,
            isPreviewCancelledProvider,
            null,
            Orientation.Horizontal,
            affectsLayout
        )
    }

    override fun hashCode(): Int {
        var result = isPreviewCancelled.hashCode()
        // This is a constant, the same for every instance, so it shifts all hashes alike.
        result = 31 * result + Orientation.Horizontal.hashCode()
        result = 31 * result + isPreviewCancelledProvider.hashCode()
        result = 31 * result + key.hashCode()
        // 31*31*31*31 is 923521. With a null cornerRadius this adds 0, so for example a result of
        // 5 becomes 4617605.
        result = 31 * 31 * 31 * 31 * result + (cornerRadius?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // The star projection is needed because T is erased at runtime and cannot be checked.
            other !is SplitLayoutElement<*> -> false
            isPreviewCancelled != other.isPreviewCancelled -> false
            key != other.key -> false
            isPreviewCancelledProvider != other.isPreviewCancelledProvider -> false
            cornerRadius != other.cornerRadius -> false
            else -> true
        }
}
