package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements of the review dialog's list (app.feedback.ui.ListScreenContent): its columns stack from the top, its row of emoji buttons spreads them evenly. */
public final class AlignmentDefaults {
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();

    /** The settings rows (app.ui2.FeedbackSection): label and switch apart, icon and label spread, a plain row from the start. */
    public static final Arrangement.Horizontal SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal SpaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();

    /** The same, under the names app.semantics2.TextButtonContent's label row reads (its outer row, its label's row). */
    public static final Arrangement.Horizontal outerRow = SpaceBetween;
    public static final Arrangement.Horizontal innerRow = Start;

    private AlignmentDefaults() {
    }
}
