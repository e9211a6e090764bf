package q2;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Companion: a Crop, d FillWidth. */
public final class h_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale d = ContentScale.Companion.getFillWidth();

    private h_2() {
    }
}
