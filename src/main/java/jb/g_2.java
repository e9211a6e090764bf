package jb;

/** A plain object used only for its identity: a traversal key, a lock. */
public class g_2 {
}
