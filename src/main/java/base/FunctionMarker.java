package base;

/** The callbacks that app.semantics2.TextButtonContent holds in one field: a NoArgFunction or a OneArgFunction. */
public interface FunctionMarker {
}
