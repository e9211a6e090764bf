package r7;

/**
 * The member-less interface that app.flow.DefaultSink and app.misc.MultiHolder implement; no class
 * of the tree or of a served library is it under another name, and nothing reads a member of it.
 */
public interface a {
}
