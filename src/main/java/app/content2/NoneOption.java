/*
 * Represents the absence of a choice as one shared Option whose label is empty, whose item list is
 * empty and whose subtitle is null.
 */
package app.content2;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Singleton “None” option with an empty label, no items and no subtitle.
 */
public final class NoneOption extends Option {

    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final List getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getSubtitle() {
        // Callers reading the subtitle must handle null for this option.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NoneOption)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1760536301;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
