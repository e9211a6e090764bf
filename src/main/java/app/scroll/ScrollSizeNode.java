/*
 * Lays out a child at a size driven by an animation rather than directly by the child's
 * measurement. A pass where scope.Y() is true saves the constraints and the child's packed size.
 * Other passes take that saved size, or the child's own size when none is saved, and compare it
 * with the animation kept in animData, launching a ResizeJob with it when needed. The reported
 * size comes from q3.b_2.d applied to the constraints and the animation's current value. E0
 * forgets the saved size and G0 drops the animation.
 */
package app.scroll;

import app.ui.m1_2;

import app.compose.effects.j;
import app.compose.effects.j1_2;

import q2.k1_2;

import sd.s_2;

import xe.b0_2;

public final class ScrollSizeNode extends m1_2 {

    public boolean lookaheadActive;
    public s.c1_2 flingSpec;
    /**
     * Starts as FlingModifiers.unspecifiedSize, meaning nothing has been recorded; E0 sets it back
     * to that marker.
     */
    public long lastSize;
    public long constraints;
    public final j1_2 animData;

    public ScrollSizeNode(s.c1_2 animationSpec) {
        super(1);
        this.flingSpec = animationSpec;
        this.lastSize = FlingModifiers.unspecifiedSize;
        this.constraints = q3.b_2.b(0, 0, 15);
        this.animData = j.x(null);
    }

    @Override
    public final void E0() {
        this.lastSize = FlingModifiers.unspecifiedSize;
        this.lookaheadActive = false;
    }

    @Override
    public final void G0() {
        this.animData.setValue(null);
    }

    @Override
    public final q2.u0_2 b(q2.v0 scope, q2.s0_2 measurable, long constraints) {
        k1_2 placeable;
        long size;
        if (scope.Y()) {
            this.constraints = constraints;
            this.lookaheadActive = true;
            placeable = measurable.E(constraints);
        } else {
            // Once a Y() pass has run, later passes measure with the constraints it saved rather
            // than with their own.
            placeable = measurable.E(this.lookaheadActive ? this.constraints : constraints);
        }
        final long placeableSize = (((long) placeable.a_2) << 32) | (((long) placeable.b) & 4294967295L);
        size = placeableSize;
        if (scope.Y()) {
            this.lastSize = placeableSize;
        } else {
            long initialSize = !q3.l_2.a(this.lastSize, FlingModifiers.unspecifiedSize) ?
                    this.lastSize : placeableSize;
            j1_2 state = this.animData;
            AnimData container = (AnimData) state.getValue();
            if (container != null) {
                s.d_2 anim = container.anim;
                boolean atTargetOrRunning = q3.l_2.a(initialSize, ((q3.l_2) anim.d()).a)
                        || ((Boolean) anim.d.getValue()).booleanValue();
                // Restarts the animation when the target changed or it stopped short of it.
                if (!q3.l_2.a(initialSize, ((q3.l_2) anim.e.getValue()).a) || !atTargetOrRunning) {
                    // The new run starts from the animation's current value, which is stored
                    // before ResizeJob is launched on A0().
                    container.startSize = ((q3.l_2) anim.d()).a;
                    b0_2.w(A0(), null, new ResizeJob(container, initialSize, this,
                            null), 3);
                }
            } else {
                // The first non-Y() pass creates the animation with both its initial value and
                // startSize set to initialSize.
                AnimData container1 = new AnimData(new s.d_2(new q3.l_2(initialSize),
                        s.e_2.q, new q3.l_2((((long) 1) << 32) | (((long) 1) & 4294967295L)), 8), initialSize);
                container = container1;
            }
            state.setValue(container);
            size = q3.b_2.d(constraints, ((q3.l_2) container.anim.d()).a);
        }
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        ResizePlacement placement = new ResizePlacement(this, placeableSize, width, height, scope, placeable);
        return scope.y(width, height, s_2.a, placement);
    }
}
