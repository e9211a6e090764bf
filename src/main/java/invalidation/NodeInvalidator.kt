package invalidation

import modifier.ModifierNode

/** What TaskLambda kind 4 asks to invalidate a modifier node. */
fun interface NodeInvalidator {
    fun invalidateNode(node: ModifierNode)
}
