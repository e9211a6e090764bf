/*
 * Holds two flags and two ints for a later call. When invoked with a Compose Composer, it calls
 * ChunkedQueryRunner.render with the flags, the composer, a value derived from widthCode, and
 * heightCode, then returns Unit.
 */
package app.layout3;

import app.actions.ChunkedQueryRunner;

import e1.j;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BoundInvoker implements Function2<Object, Object, Object> {
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final int widthCode;
    public final int heightCode;

    /**
     * The constructor takes the two ints first, but the flags are stored first.
     */
    public BoundInvoker(int w, int h, boolean enabled, boolean visible) {
        this.enabledFlag = enabled;
        this.visibleFlag = visible;
        this.widthCode = w;
        this.heightCode = h;
    }

    /**
     * The second argument must be a non-null Number, because getClass throws on null.
     */
    public final Object invoke(Object ANTIALIAS_FLAG, Object scale) {
        Composer $composer = (Composer) ANTIALIAS_FLAG;
        ((Number) scale).getClass();
        int bitmapResult = j.G(this.widthCode | 1);
        ChunkedQueryRunner.render(this.enabledFlag, this.visibleFlag,
                $composer, bitmapResult, this.heightCode);
        return Unit.INSTANCE;
    }
}
