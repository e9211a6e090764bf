package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's layout-node factory and property setters, as a Layout's compiled body applies them
 * (ComposeUiNode is published only for the library's inline functions, so Kotlin source reaches them here).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeOps {
    private NodeOps() {
    }

    public static final Function0<Object> factory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> measurePolicyUpdate = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> localsUpdate = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> keyUpdate = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> modifierUpdate = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** The node's one-time set-up on insertion: the setters above carry all of its state, so nothing more. */
    public static final Function1<Object, Unit> nodeInit = node -> Unit.INSTANCE;
}
