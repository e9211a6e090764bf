/*
 * Abstract traversable modifier node that exposes one shared PointerEventHandler as
 * DEFAULT_HANDLER.
 */
package app.ui4;

public abstract class PointerInputNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode {
    public static final PointerEventHandler DEFAULT_HANDLER = new PointerEventHandler();
}
