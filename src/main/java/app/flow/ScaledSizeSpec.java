package app.flow;

public final class ScaledSizeSpec extends e2.b_2 {
    public final z6.k_2 vector;

    public ScaledSizeSpec(z6.k_2 vector) {
        super();
        this.vector = vector;
    }

    // Packs width and height (NaN when not positive) into one long, width in the high 32 bits.
    @Override
    public final long h() {
        z6.k_2 image = this.vector;
        int width = image.b();
        float widthValue = width > 0 ? width : Float.NaN;
        int height = image.a();
        float heightValue = height > 0 ? height : Float.NaN;
        return (long) Float.floatToRawIntBits(widthValue) << 32 | Float.floatToRawIntBits(heightValue) & 0xffffffffL;
    }

    @Override
    public final void i(b2.e_2 drawScope) {
        z6.k_2 image = this.vector;
        int width = image.b();
        float scaleY = 1.0F;
        // The scale maps the image's own size onto the draw area. For example, width 100 drawn
        // into 300 gives scaleX 3. A size that is not positive keeps scale 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.d() >> 32)) / width : 1.0F;
        int height = image.a();
        if(height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) / height;
        }
        b2.b_2 drawContext = drawScope.d0();
        // The saved size is handed back in finally, so that step also runs when drawing throws.
        long previousSize = drawContext.n();
        drawContext.j().f();
        try {
            ((a3.k_2) drawContext.b).v(scaleX, scaleY, 0L);
            image.d(z1.c_2.a(drawScope.d0().j()));
        }
        finally {
            s0.l_2.l(drawContext, previousSize);
        }
    }
}
