package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion under the names DetailBodyLambda emits its box node with (as s2.g_2). */
public final class ComposeNodeCompanion {
    public static final Function0<ComposeUiNode> constructor = s2.g_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = s2.g_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = s2.g_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompoundKeyHash = s2.g_2.g;
    public static final Function1<ComposeUiNode, Unit> initializer = s2.g_2.h;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = s2.g_2.d;

    /** ComposeUiNode.Companion itself, as app.ui2.FeedbackSection reads it. */
    public static final ComposeUiNode.Companion Instance = ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }
}
