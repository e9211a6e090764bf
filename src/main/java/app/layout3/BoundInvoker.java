package app.layout3;

import app.actions.ChunkedQueryRunner;

import app.compose.effects.j;
import app.compose.effects.t_2;

import ge.e_2;

import rd.a0_2;

public final class BoundInvoker implements e_2 {
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final int widthCode;
    public final int heightCode;

    public BoundInvoker(int w, int h, boolean enabled, boolean visible) {
        this.enabledFlag = enabled;
        this.visibleFlag = visible;
        this.widthCode = w;
        this.heightCode = h;
    }

    /**
     * The first argument must be a t_2 composer, and a null second argument throws.
     */
    public final Object invoke(Object ANTIALIAS_FLAG, Object scale) {
        t_2 $composer = (t_2) ANTIALIAS_FLAG;
        ((Number) scale).getClass();
        // Bit 0 of widthCode is forced on before j.G, while heightCode is passed unchanged.
        int bitmapResult = j.G(this.widthCode | 1);
        ChunkedQueryRunner.render(this.enabledFlag, this.visibleFlag,
                $composer, bitmapResult, this.heightCode);
        return a0_2.a;
    }
}
