/*
 * Parent data that flags a child as scrollable in observable state; ScrollMeasurePolicy reads it
 * to measure such children first. modifyParentData returns this object and discards any parent
 * data passed in.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

public final class ScrollabilityState implements ParentDataModifier {

    public final MutableState scrollable;

    public ScrollabilityState(boolean scrollable) {
        this.scrollable = SnapshotStateKt.mutableStateOf(scrollable, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
