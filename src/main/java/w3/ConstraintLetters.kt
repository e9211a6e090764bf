package w3

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// ConstrainScope's and ConstrainedLayoutReference's members under the letters that the decompiled
// constrain blocks read them by: the two horizontal anchors (c, d) are the only ones the blocks link.

/** parent */
val ConstrainScope.b: ConstrainedLayoutReference get() = parent

/** top */
val ConstrainScope.c get() = top

/** bottom */
val ConstrainScope.d get() = bottom

/** top */
val ConstrainedLayoutReference.c get() = top

/** bottom */
val ConstrainedLayoutReference.d get() = bottom
