package modifier;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values under the names the review dialog's list (app.feedback.ui.ListScreenContent) reads. */
public final class AlignmentNames {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment center = Alignment.Companion.getCenter();

    private AlignmentNames() {
    }
}
