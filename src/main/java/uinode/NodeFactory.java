package uinode;

/** The layout node's factory (ComposeUiNode.Constructor) as app.semantics2.TextButtonContent holds it. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
