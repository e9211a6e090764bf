package app.update2;

/**
 * What an UpdateHolder holds; no caller reads a member of it.
 */
public interface UpdateDelegate {
}
