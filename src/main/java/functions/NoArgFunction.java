package functions;

/** A callback of no argument as app.semantics2.TextButtonContent holds it (its switch's tap). */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, base.FunctionMarker {
}
