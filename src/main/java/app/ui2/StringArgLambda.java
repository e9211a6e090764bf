/*
 * Draws one piece of text-driven content chosen by kind. Most kinds draw a styled text block whose
 * style and color come from the theme locals, one kind loads a network image into a layout node,
 * and kind 4 draws a section header. Every branch except kind 4 first asks the composer whether it
 * may skip. A drawing branch returns right after it draws, so the skipToGroupEnd at the end runs
 * only when the check refused.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.header.HeaderKt;
import app.search3.ComponentsKt;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

import app.navigation3.x3_2;

public final class StringArgLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int kind;

    /**
     * The int is ignored; this overload always sets kind 4.
     */
    public StringArgLambda(String text, int i) {
        this.text = text;
        this.kind = 4;
    }

    // The byte parameter only tells this constructor apart from the one above.
    public StringArgLambda(String text, int kind, byte marker) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * Only the low two bits of changed matter for skipping; e.g. changed 2 gives (false, 0), so
     * the composer may skip, while 0, 1 or 3 pass true and draw.
     */
    @Override
    public Object invoke(Object compose, Object changedArg) {
        Composer composer = (Composer) compose;
        int changed = (Integer) changedArg;

        // Every branch except 4 draws only when composer.O accepts the low two bits of changed.
        // Otherwise it breaks out of the switch and ru.selvorio.R() runs instead.
        switch (kind) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The measure policy, key, local map and modifier are computed before the node
                    // is opened because they are set on it right after creation or reuse.
                    MeasurePolicy measurePolicy = a0.o_2.d(s1.c_2.e, false);
                    int key = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    Modifier.Companion companion = s1.m_2.b;
                    Modifier modifier = s1.a.c(composer, companion);
                    kotlin.jvm.functions.Function0 constructor = s2.g_2.b;
                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused.
                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();
                    e1.j.D(composer, s2.g_2.f, measurePolicy);
                    e1.j.D(composer, s2.g_2.e, localMap);
                    e1.j.v(composer, key, s2.g_2.g);
                    e1.j.z(composer, s2.g_2.h);
                    e1.j.D(composer, s2.g_2.d, modifier);
                    // The image's modifier carries the theme background color drawn in a rectangle
                    // shape.
                    Modifier background = modifiers.ModifierFactory.background(companion,
                            ((AppColors) composer.consume(AppTheme.LocalAppColors)).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    Object placeholder = null;
                    // The text is used as the image source; it is scaled to fill the height, and
                    // the placeholder and other optional slots are null.
                    ComponentsKt.NetworkImage(
                            background,
                            text,
                            null,
                            placeholder,
                            null,
                            androidx.compose.ui.layout.ContentScale.Companion.getFillHeight(),
                            composer, 1576320, 48);
                    // Pairs with startReusableNode, making the image the node's only child.
                    composer.endNode();
                    // Returning here keeps a drawn branch from falling through to skipToGroupEnd.
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // H4regular in the primary text color, with 20 in the first and third modifier
                    // positions and 6 in the fourth. TextAligns.of(3) supplies the alignment.
                    TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                    float horizontal = 20;
                    Modifier modifier = a0.d_2.B(s1.m_2.b, horizontal, 0.0F, horizontal, 6, 2);
                    long color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).primaryText;
                    androidx.compose.ui.text.style.TextAlign align = o3.TextAligns.of(3);

                    x3_2.b(
                            text,
                            modifier,
                            color,
                            0L, 0L, align, 0L, 0, false,
                            0, 0, null, style,
                            composer, 0, 0,
                            65016);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH3bold();
                    float horizontal = 40;
                    // Differs from kind 1 in style (H3bold), 40 instead of 20 and 13 instead of 6.
                    // It also passes 48 as the first changed flag instead of 0.
                    Modifier modifier = a0.d_2.B(s1.m_2.b, horizontal, 0.0F, horizontal, 13, 2);
                    long color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).primaryText;

                    androidx.compose.ui.text.style.TextAlign align = o3.TextAligns.of(3);

                    x3_2.b(text, modifier,
                            color,
                            0L, 0L, align, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 0, 65016);

                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Small-note style in the secondary text color with no text alignment, which
                    // is why its last mask (65528) differs from the aligned kinds' 65016.
                    Modifier modifier = a0.d_2.z(s1.m_2.b, 10, 0.0F, 2);
                    TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getSmallNote();
                    long color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).secondaryText;
                    x3_2.b(
                            text,
                            modifier,
                            color,
                            0L,
                            0L,
                            null,
                            0L,
                            0, false, 0, 0,
                            null,
                            style,
                            composer,
                            0,
                            0,
                            65528);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 4:
                // Kind 4 never checks whether it can skip, so it draws every time with the
                // constant flags 7.
                HeaderKt.SectionHeader(text, composer, e1.j.G(7));
                return kotlin.Unit.INSTANCE;
            case 5:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 5 and the default both draw without a modifier; kind 5 uses H4regular
                    // in primaryText.
                    TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                    long color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).primaryText;
                    x3_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530);
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH3bold();
                    // The default, for any kind outside 0 to 5, uses H3bold in the theme's primary
                    // color rather than primaryText.
                    long color = ((AppColors) composer.consume(AppTheme.LocalAppColors)).primary;
                    x3_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530);
                    return kotlin.Unit.INSTANCE;
                }
                break;
        }
        // Reached only through a break, i.e. when a checked branch was allowed to skip.
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
