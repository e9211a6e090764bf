/*
 * Draws over its content according to interaction flags: isPressed passes 0.3f to Color.b,
 * otherwise isHovered or isFocused passes 0.1f, and with no flag set nothing extra is drawn. E0
 * passes a CoroutineBlock of kind 15 to xe.b0_2.w with the node's A0().
 */
package app.ui4;

import app.ui2.CoroutineBlock;

public final class OverscrollNode extends s1.o_2 implements s2.n_2 {
    public final y.i_2 interactionSource;
    public boolean isHovered;
    public boolean isPressed;
    public boolean isFocused;

    public OverscrollNode(y.i_2 interaction) {
        this.interactionSource = interaction;
    }

    @Override


    public final void E0() {
        xe.b0_2.w(A0(), null, new CoroutineBlock(this, null, 15), 3);
    }

    @Override
    public final void T(s2.h0_2 drawScope) {
        drawScope.b();
        b2.e_2 contentDrawScope = drawScope.a;
        // isPressed is checked first, so a pressed node uses 0.3f even while hovered or focused.
        if (this.isPressed) {
            b2.e_2.e(drawScope, z1.Color.b(z1.Color.b, 0.3f), contentDrawScope.d(), 0.0f, 122);
        } else if (this.isHovered || this.isFocused) {
            b2.e_2.e(drawScope, z1.Color.b(z1.Color.b, 0.1f), contentDrawScope.d(), 0.0f, 122);
        }
    }
}
