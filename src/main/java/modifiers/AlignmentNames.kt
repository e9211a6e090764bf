package modifiers

import androidx.compose.ui.Alignment

/** The row alignments that app.ui2.FeedbackSection's settings rows use. */
object AlignmentNames {
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Top: Alignment.Vertical = Alignment.Top

    /** The same, under the names app.semantics2.TextButtonContent's label row reads (its outer row, its label's row). */
    @JvmField val rowAlignment: Alignment.Vertical = CenterVertically
    @JvmField val innerAlignment: Alignment.Vertical = Top
}
