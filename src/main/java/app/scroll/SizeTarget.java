package app.scroll;

/** The common type of NoopCallback and MutableStateHolder; callers use no members of it. */
public interface SizeTarget {
}
