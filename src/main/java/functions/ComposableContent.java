package functions;

/** A composable content lambda in compiled form: invoked with the composer and the changed flags. */
public interface ComposableContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
