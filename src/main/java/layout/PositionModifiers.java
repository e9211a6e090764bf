package layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

/** onGloballyPositioned, handing the callback the node's bounds in its parent (a geometry Rect). */
public final class PositionModifiers {
    private PositionModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier onPositioned(Modifier modifier, Function1 onBounds) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            onBounds.invoke(LayoutCoordinatesKt.boundsInParent(coordinates));
            return kotlin.Unit.INSTANCE;
        });
    }
}
