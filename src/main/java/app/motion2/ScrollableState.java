package app.motion2;

public final class ScrollableState extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode {

    /**
     * One shared instance, returned by every call to getTraverseKey.
     */
    public static final jb.g_2 DEFAULT_SPRING = new jb.g_2();
    public boolean isAttached;

    @Override
    public final Object getTraverseKey() {
        return DEFAULT_SPRING;
    }
}
