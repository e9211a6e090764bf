package uinode;

/** An update block of the layout node as app.semantics2.TextButtonContent holds it. */
public interface NodeUpdater extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
