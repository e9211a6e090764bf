/*
 * Builds eight text styles once, during class initialization, and groups them in a fixed order
 * into the single AppTypography held in typography. The styles differ in only a few arguments.
 * Each passes a pair of numbers through g5_2.t, such as 28 and 36. Each pairs either FontWeight
 * 600 with the bold font or 400 with the regular one, and three of them also pass a value through
 * g5_2.s.
 */
package app.theme;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import ru.selvorio.R;

import androidx.compose.ui.text.TextStyle;

public abstract class AppTypography2 {
    public static final TextStyle headlineLarge = TextStyles.textStyle(
        0L,
        g5_2.t(28),
        new FontWeight(600),
        b4_2.D(l4_2.a(R.font.roboto_bold)),
        0L,
        0,
        g5_2.t(36),
        16646105
    );
    public static final TextStyle bodyLarge = TextStyles.textStyle(
        0L,
        g5_2.t(22),
        new FontWeight(400),
        b4_2.D(l4_2.a(R.font.roboto_regular)),
        0L,
        0,
        g5_2.t(32),
        16646105
    );
    public static final TextStyle titleLarge = TextStyles.textStyle(
        0L,
        g5_2.t(22),
        new FontWeight(600),
        b4_2.D(l4_2.a(R.font.roboto_bold)),
        0L,
        0,
        g5_2.t(28),
        16646105
    );
    public static final TextStyle titleMedium = TextStyles.textStyle(
        0L,
        g5_2.t(20),
        new FontWeight(600),
        b4_2.D(l4_2.a(R.font.roboto_bold)),
        0L,
        0,
        g5_2.t(28),
        16646105
    );
    /**
     * labelLarge, bodyMedium and bodySmall pass g5_2.s in the fifth slot where the other styles
     * pass 0L, and they use a different final number.
     */
    public static final TextStyle labelLarge = TextStyles.textStyle(
        0L,
        g5_2.t(17),
        new FontWeight(600),
        b4_2.D(l4_2.a(R.font.roboto_bold)),
        g5_2.s(0.15),
        0,
        g5_2.t(24),
        16645977
    );
    public static final TextStyle bodyMedium = TextStyles.textStyle(
        0L,
        g5_2.t(17),
        new FontWeight(400),
        b4_2.D(l4_2.a(R.font.roboto_regular)),
        g5_2.s(0.15),
        0,
        g5_2.t(24),
        16645977
    );
    public static final TextStyle bodySmall = TextStyles.textStyle(
        0L,
        g5_2.t(16),
        new FontWeight(400),
        b4_2.D(l4_2.a(R.font.roboto_regular)),
        g5_2.s(0.1),
        0,
        g5_2.t(20),
        16645977
    );
    public static final TextStyle labelSmall = TextStyles.textStyle(
        0L,
        g5_2.t(12),
        new FontWeight(400),
        b4_2.D(l4_2.a(R.font.roboto_regular)),
        0L,
        0,
        g5_2.t(16),
        16646105
    );
    /**
     * Static fields initialize in textual order, so the styles above are already set when this
     * line runs; moving it above them would pass nulls. Arguments are matched by position, so
     * reordering them swaps roles inside AppTypography.
     */
    public static final AppTypography typography = new AppTypography(
        headlineLarge, bodyLarge, titleLarge, titleMedium, labelLarge, bodyMedium, bodySmall, labelSmall
    );
}
