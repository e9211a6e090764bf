package functions;

/** A one-argument callback as the compiled restart lambdas of app.semantics2 hold it. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object>, base.FunctionMarker {
}
