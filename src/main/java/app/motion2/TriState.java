package app.motion2;

/**
 * Three-way flag whose third value stands for neither yes nor no; FlingResultState holds one.
 */
public enum TriState {
    Yes,
    No,
    NotInitialized
}
