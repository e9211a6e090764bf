package uinode;

/** A setter of the layout node (node, value) as app.semantics2.TextButtonContent holds it. */
public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
