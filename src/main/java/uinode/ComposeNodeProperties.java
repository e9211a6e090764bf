package uinode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters (node.ComposeNodeProperties) under the names app.semantics2.TextButtonContent reads. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeProperties {
    public static final NodeFactory FACTORY = () -> node.ComposeNodeProperties.constructor.invoke();
    public static final NodeSetter MEASURE_POLICY = (n, value) -> (Unit) ((Function2) node.ComposeNodeProperties.setMeasurePolicy).invoke(n, value);
    public static final NodeSetter LOCAL_MAP = (n, value) -> (Unit) ((Function2) node.ComposeNodeProperties.setLocals).invoke(n, value);
    public static final NodeSetter COMPOUND_HASH = (n, value) -> (Unit) ((Function2) node.ComposeNodeProperties.setKeyHash).invoke(n, value);
    public static final NodeUpdater UPDATER = n -> (Unit) ((Function1) node.ComposeNodeProperties.keyHashUpdater).invoke(n);
    public static final NodeSetter MODIFIER = (n, value) -> (Unit) ((Function2) node.ComposeNodeProperties.setModifier).invoke(n, value);

    private ComposeNodeProperties() {
    }
}
