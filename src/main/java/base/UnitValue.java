package base;

/** Unit under the name the compiled restart lambdas of app.semantics2 return it by. */
public final class UnitValue {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
