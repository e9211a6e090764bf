/*
 * Creates and caches platform EdgeEffect objects, one per edge, each coloured with mode and sized
 * from the packed size field. API 31 and above get EdgeEffectCompat.create; older versions get a
 * CompatEdgeEffect. The four accessors build their effect on the first call and return the same
 * instance afterwards. createEffect applies size only when an effect is built. The static helpers
 * treat a null effect as neither active nor stretched.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import q3.IntSize;

import app.motion2.Orientation;

public final class EdgeEffectHolder {
    public final Context context;
    public final int mode;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect startEffect;
    public EdgeEffect endEffect;
    public EdgeEffect outerEffect;
    public EdgeEffect innerEffect;
    public long size;

    public EdgeEffectHolder(Context context, int i) {
        this.context = context;
        this.mode = i;
        this.size = 0L;
    }

    /**
     * Active means the effect has not finished its animation; a null effect never counts as
     * active.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) return false;
        return !edgeEffect.isFinished();
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        boolean z = false;
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so the method returns false there; from 31 on
        // it returns true only for a non-zero stretch distance.
        float f = Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f;
        if (f == 0.0f) {
            z = true;
        }
        return !z;
    }

    public final EdgeEffect createEffect(Orientation cy) {
        EdgeEffect edgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.create(context) : new CompatEdgeEffect(context);
        // mode is passed to setColor, so it must hold a colour int.
        edgeEffect.setColor(mode);
        if (!IntSize.a(size, 0L)) {
            if (cy == Orientation.Vertical) {
                long j = size;
                // size packs one dimension in its high 32 bits and the other in its low 32 bits.
                // Vertical effects take them as (width, height) and horizontal ones swap them:
                // (1080L << 32) | 1920 gives setSize(1080, 1920) for a vertical effect and
                // setSize(1920, 1080) for a horizontal one.
                edgeEffect.setSize((int) (j >> 32), (int) (4294967295L & j));
            } else {
                long j = size;
                edgeEffect.setSize((int) (4294967295L & j), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect bottomOrVertical() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect != null) return edgeEffect;
        EdgeEffect edgeEffectCreateEffect = createEffect(Orientation.Vertical);
        this.bottomEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect leftOrHorizontal() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) return edgeEffect;
        EdgeEffect edgeEffectCreateEffect = createEffect(Orientation.Horizontal);
        this.leftEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect rightOrHorizontal() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) return edgeEffect;
        EdgeEffect edgeEffectCreateEffect = createEffect(Orientation.Horizontal);
        this.rightEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect topOrVertical() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) return edgeEffect;
        EdgeEffect edgeEffectCreateEffect = createEffect(Orientation.Vertical);
        this.topEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

}
