package app.semantics;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters of an emitted layout node (s2.g_2 under readable names). */
public final class ComposeNodeProperties {
    public static final Function0<ComposeUiNode> nodeFactory = s2.g_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = s2.g_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = s2.g_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = s2.g_2.g;
    public static final Function1<ComposeUiNode, Unit> initAction = s2.g_2.h;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = s2.g_2.d;

    private ComposeNodeProperties() {
    }
}
