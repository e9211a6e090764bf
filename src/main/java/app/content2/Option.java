package app.content2;

import java.util.List;

/**
 * An option with a label, an optional subtitle and a list of items.
 */
public abstract class Option {
    /** Display title for this option. */
    abstract public String getLabel();
    /** Items contained in this option. */
    abstract public List getItems();
    /** Optional secondary text; may be null. */
    abstract public String getSubtitle();
}
