package app.ui4;

public abstract class PointerInputNode extends s1.o_2 implements s2.a2_2 {
    /**
     * One handler instance is shared by every subclass and node.
     */
    public static final PointerEventHandler DEFAULT_HANDLER = new PointerEventHandler();
}
