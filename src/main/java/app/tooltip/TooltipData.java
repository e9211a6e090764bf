package app.tooltip;

/**
 * Value object holding a tooltip subtitle. Equality and hash depend only on the subtitle, and
 * toString always reports the title and dismiss icon as null.
 */
public final class TooltipData {
    public final String subtitle;

    public TooltipData(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TooltipData)) return false;
        TooltipData that = (TooltipData) other;
        // A null subtitle makes equals and hashCode throw NullPointerException, so a non-null
        // subtitle is needed.
        return this.subtitle.equals(that.subtitle);
    }

    @Override
    public final int hashCode() {
        // Equal subtitles give equal hashes; for example, a subtitle hash of 2 gives 62.
        return this.subtitle.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TooltipData(title=null, subtitle=" + this.subtitle + ", dismissIconResource=null)";
    }
}
