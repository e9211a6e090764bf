/*
 * Wraps one action on a MagnifierNode as a no-argument callback, chosen by kind. Kind 0 runs
 * updatePosition and returns Unit, kind 1 boxes the node's stored center as an Offset, and any
 * other kind boxes an offset read from the node's latest layout coordinates. MagnifierNode creates
 * kind 0 in i0, kind 1 in M and kind 2 in getCurrentPosition.
 */
package app.ui4;

import ge.Function0;

import rd.Unit;

import y1.Offset;

public final class ContentActions implements Function0 {
    public final int kind;
    public final MagnifierNode owner;

    public ContentActions(MagnifierNode magnifierNode, int kind) {
        this.kind = kind;
        this.owner = magnifierNode;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.owner.updatePosition();
                return Unit.INSTANCE;
            }
            case 1: {
                long magnifierCenter = this.owner.center;
                return new Offset(magnifierCenter);
            }
            default: {
                // currentPosition stays null until z0 stores coordinates; until then the
                // unspecified offset is returned, which makes updatePosition dismiss the
                // magnifier.
                q2.w_2 coordinates = (q2.w_2) this.owner.currentPosition.getValue();
                // 9205357640488583168L is the packed unspecified offset
                long position = coordinates != null ? coordinates.S(0L) : 9205357640488583168L;
                return new Offset(position);
            }
        }
    }
}
