/*
 * On each call, returns a value read from a SwipeState's anchored state, chosen by variant: the
 * Start or End anchor position, whether the offset is past 10 in either direction, the direction
 * as an Alignment, or the rounded offset as an Offset.
 */
package app.layout2;

import app.compose.effects.FloatHolder;

import functions.NoArgFunction;

import geometry.Offset;

import numbers.Rounding;

import scrolling.ScrollState;

public final class AlignmentProvider implements NoArgFunction {
    public final int variant;
    public final SwipeState layout;

    public AlignmentProvider(SwipeState swipeState, int i) {
        this.variant = i;
        this.layout = swipeState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.layout.anchoredState.anchorPosition(Alignment.Start));
            case 1:
                return Float.valueOf(this.layout.anchoredState.anchorPosition(Alignment.End));
            case 2:
                // The check is a strict >, so an offset of exactly 10 or -10 gives false.
                return Boolean.valueOf(Math.abs(((FloatHolder) this.layout.anchoredState.offsetState).getFloat()) > 10.0f);
            case 3: {
                ScrollState state = this.layout.anchoredState;
                // Positive maps to Start, negative to End, and exactly zero to Center. For
                // example, -3.5 gives End.
                return ((FloatHolder) state.offsetState).getFloat() > 0.0f ? Alignment.Start : ((FloatHolder) state.offsetState).getFloat() < 0.0f ? Alignment.End : Alignment.Center;
            }
            default:
                // Rounded offset packed into the high 32 bits, zero in the low 32 bits.
                return new Offset((long) Rounding.roundToInt(this.layout.anchoredState.requireOffset()) << 32 | 0 & 0xffffffffL);
        }
    }
}
