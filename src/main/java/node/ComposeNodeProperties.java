package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters under the names the review dialog's list (app.feedback.ui.ListScreenContent) reads. */
public final class ComposeNodeProperties {
    public static final Function0<ComposeUiNode> constructor = app.semantics.ComposeNodeProperties.nodeFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = app.semantics.ComposeNodeProperties.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = app.semantics.ComposeNodeProperties.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = app.semantics.ComposeNodeProperties.setKeyHash;
    public static final Function1<ComposeUiNode, Unit> keyHashUpdater = app.semantics.ComposeNodeProperties.initAction;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = app.semantics.ComposeNodeProperties.setModifier;

    /** The same, under the names app.ui2.FeedbackSection emits its rows with. */
    public static final Function0<ComposeUiNode> Constructor = constructor;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetDensity = setLocals;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = setKeyHash;
    public static final Function1<ComposeUiNode, Unit> SetNodeCallback = keyHashUpdater;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = setModifier;

    private ComposeNodeProperties() {
    }
}
