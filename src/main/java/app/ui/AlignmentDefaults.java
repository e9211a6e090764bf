package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/** The arrangements of the review dialog's list (app.feedback.ui.ListScreenContent): its columns stack from the top, its row of emoji buttons spreads them evenly. */
public final class AlignmentDefaults {
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();

    private AlignmentDefaults() {
    }
}
