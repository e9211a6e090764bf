package app.selection;

/**
 * Where a selection handle stands (foundation's OffsetProvider): the position as a packed Offset,
 * the unspecified offset while it has none.
 */
public interface HandleSource {
    long getPosition();
}
