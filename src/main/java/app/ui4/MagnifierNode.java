/*
 * Positions a platform magnifier from two packed offsets. One comes from sourceCenter, computed
 * with the node's density; the other is derived from the layout coordinates that z0 stores in
 * currentPosition. updatePosition combines them into center, creates the magnifier when first
 * needed, moves it, and reports size changes through onPositionChanged. When either offset is
 * unspecified, it resets center and dismisses the magnifier. E0 calls i0, which passes a callback
 * running updatePosition to s2.l_2.r; T signals updateJob after drawing, F0 dismisses and drops
 * the magnifier, and M publishes center as a semantics property.
 */
package app.ui4;

import android.view.View;

import app.search3.MagnifierCallbacks;
import app.ui2.CenterProvider;
import app.ui2.CoroutineBlock;

import com.google.android.gms.internal.measurement.l4_2;

import q3.Density;
import q3.IntSize;

import rd.Unit;

import y1.Offset;

public final class MagnifierNode extends s1.o_2 implements s2.o_2, s2.n_2, s2.v1_2, s2.i1_2 {
    public e1.f0_2 sizeState;
    public CenterProvider sourceCenter;
    public final e1.j1_2 currentPosition;
    public ze.e_2 updateJob;
    public Magnifier magnifier;
    public PlatformMagnifierFactory platformFactory;
    public MagnifierCallbacks onPositionChanged;
    public IntSize lastSize;
    /**
     * Packed Offset of the magnifier; it stays at the unspecified value until both the source
     * offset and the layout offset are available.
     */
    public long center;

    public MagnifierNode(CenterProvider centerProvider, MagnifierCallbacks magnifierCallbacks, PlatformMagnifierFactory magnifierFactory) {
        this.sourceCenter = centerProvider;
        this.onPositionChanged = magnifierCallbacks;
        this.platformFactory = magnifierFactory;
        e1.g_2 structuralPolicy = e1.g_2.d;
        this.currentPosition = new e1.j1_2(null, structuralPolicy);
        // packed unspecified offset
        this.center = 9205357640488583168L;
    }

    @Override

    public final void E0() {
        i0();
        // T signals updateJob only after E0 has created it here; before that, the null check in T
        // skips the signal.
        this.updateJob = r9.g_2.a(0, 7, null);
        xe.b0_2.w(A0(), null, new CoroutineBlock(this, null, 17), 1);
    }

    @Override

    public final void F0() {
        Magnifier magnifier1 = this.magnifier;
        if (magnifier1 != null) {
            ((PlatformMagnifier) magnifier1).dismiss();
        }
        this.magnifier = null;
    }

    @Override
    public final void M(a3.z_2 semantics) {
        semantics.c(MagnifierDefaults.MagnifierPositionKey, new ContentActions(this, 1));
    }

    @Override

    public final void T(s2.h0_2 drawScope) {
        drawScope.b();
        ze.u_2 it = this.updateJob;
        if (it != null) {
            it.h(Unit.INSTANCE);
        }
    }

    @Override

    public final void z0(s2.e1_2 coordinates) {
        this.currentPosition.setValue(coordinates);
    }

    @Override
    public final void i0() {
        s2.l_2.r(this, new ContentActions(this, 0));
    }

    public final long getCurrentPosition() {
        if (this.sizeState == null) {
            // The derived state is built on first read and reused; it reads currentPosition
            // through ContentActions kind 2.
            this.sizeState = e1.j.s(new ContentActions(this, 2));
        }
        e1.f0_2 composeState = this.sizeState;
        long position = composeState != null ? ((Offset) composeState.getValue()).packedValue : 9205357640488583168L;
        return position;
    }

    public View view;
    public Density density;

    public final void createMagnifier() {
        Magnifier magnifier1 = this.magnifier;
        // The previous magnifier is dismissed before a new one replaces it, so only one is shown
        // at a time.
        if (magnifier1 != null) {
            ((PlatformMagnifier) magnifier1).dismiss();
        }
        // view and density are looked up on first use and kept, so later magnifiers reuse them.
        this.view = this.view != null ? this.view : s2.l_2.x(this);
        this.density = this.density != null ? this.density : s2.l_2.v(this).z;
        this.magnifier = this.platformFactory.create(this.view, this.density);
        updateSize();
    }

    public final void updatePosition() {
        Density _density = this.density;
        // Density is resolved lazily here as well, because the first updatePosition runs before
        // createMagnifier has cached it.
        if (_density == null) {
            _density = s2.l_2.v(this).z;
            this.density = _density;
        }
        long offsetValues = ((Offset) this.sourceCenter.invoke(_density)).packedValue;
        // an offset is unspecified when both coordinates are NaN
        if ((offsetValues & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getCurrentPosition()) == 9205357640488583168L) {
            this.center = 9205357640488583168L;
            Magnifier magnifier1 = this.magnifier;
            if (magnifier1 != null) {
                ((PlatformMagnifier) magnifier1).dismiss();
                // The magnifier is dismissed but kept in the field, so a later valid position
                // updates it again without recreating it.
                return;
            }
            return;
        }

        // The new center comes from Offset.e applied to the layout offset and the source offset.
        this.center = Offset.e(getCurrentPosition(), offsetValues);
        if (this.magnifier == null) {
            createMagnifier();
        }
        Magnifier magnifier2 = this.magnifier;
        if (magnifier2 != null) {
            magnifier2.update(this.center, 9205357640488583168L);
        }
        // updateSize runs after every successful move, so a size change is caught even when the
        // magnifier was reused.
        updateSize();
    }

    public final void updateSize() {
        Density _density;
        Magnifier _magnifier = this.magnifier;
        if (_magnifier != null && (_density = this.density) != null) {
            PlatformMagnifier platformMagnifier = (PlatformMagnifier) _magnifier;
            long size = platformMagnifier.getSize();
            // The callback fires only on the first measurement or when the packed size differs
            // from lastSize, and lastSize then records the new size. Nothing happens while the
            // magnifier or density is null.
            if (this.lastSize == null || size != lastSize.packedValue) {
                MagnifierCallbacks magnifierCallbacks = this.onPositionChanged;
                long position = _density.n(l4_2.C(platformMagnifier.getSize()));
                magnifierCallbacks.invoke(new q3.h_2(position));
                long size2 = platformMagnifier.getSize();
                this.lastSize = new IntSize(size2);
                return;
            }
        }
    }
}
