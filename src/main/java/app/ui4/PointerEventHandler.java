package app.ui4;

/** The traversal key of PointerInputNode: an object used only for its identity. */
public final class PointerEventHandler {
}
