package modifiers

import androidx.compose.ui.Alignment

/** The row alignments that app.ui2.FeedbackSection's settings rows use. */
object AlignmentNames {
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Top: Alignment.Vertical = Alignment.Top
}
