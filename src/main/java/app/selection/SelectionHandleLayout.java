/*
 * Semantics function that publishes a SelectionHandleInfo for one handle under
 * SelectionHandleDefaults.handleTag, reading the HandleSource position on each call.
 */
package app.selection;

import app.core.UnitValue;
import app.functions.Function1;
import app.semantics.SemanticsScope;
import app.textfield.Handle;

public final class SelectionHandleLayout implements Function1 {
    public final HandleSource state;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleLayout(HandleSource state, boolean isStart, boolean isLeft) {
        this.state = state;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsScope scope = (SemanticsScope) receiver;
        // isStart picks SelectionStart or SelectionEnd and isLeft picks the Left or Right anchor.
        // The mask drops each half's sign bit before the comparison with the sentinel.
        long position = state.getPosition();
        // the handle is visible unless its position is the unspecified offset
        scope.set(SelectionHandleDefaults.handleTag,
                new SelectionHandleInfo(isStart ? Handle.SelectionStart : Handle.SelectionEnd, position, isLeft ? Anchor.Left : Anchor.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return UnitValue.INSTANCE;
    }
}
