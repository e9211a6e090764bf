package lang;

/** The decompiled Java callers' name for {@code kotlin.Unit}: INSTANCE is Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
