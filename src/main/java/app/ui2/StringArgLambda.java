package app.ui2;

import app.header.HeaderKt;
import app.search3.ComponentsKt;
import app.theme.AppColors;
import app.theme.AppSurfaces;
import app.theme.AppTheme;
import app.theme.AppTypography;

import app.navigation3.x3_2;

/**
 * Draws text in one of seven ways chosen by kind. Any kind outside 0 to 5 takes the default
 * branch, which uses the title style and the accent color.
 */
public final class StringArgLambda implements ge.e_2 {
    public final String text;
    public final int kind;

    /**
     * The int argument is never read, so this constructor always builds kind 4, the section
     * header.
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

    @Override
    public Object invoke(Object compose, Object changedArg) {
        e1.t_2 composer = (e1.t_2) compose;
        int changed = (Integer) changedArg;

        // Every branch except 4 draws only when composer.O accepts the low two bits of changed.
        // Otherwise it breaks out of the switch and ru.selvorio.R() runs instead.
        switch (kind) {
            case 0:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    q2.t0_2 measurePolicy = a0.o_2.d(s1.c_2.e, false);
                    // Long.hashCode folds the long composer.T into the int key that e1.j.v
                    // receives.
                    int key = Long.hashCode(composer.T);
                    e1.p1_2 localMap = composer.l();

                    s1.m_2 companion = s1.m_2.b;
                    s1.p_2 modifier = s1.a.c(composer, companion);
                    s2.f_2 constructor = s2.g_2.b;
                    // b0 opens a node that composer.p(true) closes below. The image in between is
                    // its content, so the two calls must stay paired and p(true) must run before
                    // the return.
                    composer.b0();
                    if (composer.S) composer.k(constructor);
                    else composer.l0();
                    e1.j.D(composer, s2.g_2.f, measurePolicy);
                    e1.j.D(composer, s2.g_2.e, localMap);
                    e1.j.v(composer, key, s2.g_2.g);
                    e1.j.z(composer, s2.g_2.h);
                    e1.j.D(composer, s2.g_2.d, modifier);
                    s1.p_2 background = w1.h_2.b(companion,
                            ((AppSurfaces) composer.j(AppTheme.LocalAppSurfaces)).background);
                    m1.f_2 placeholder = ScreenComposablesKt.lambdaAppUpdated;
                    ComponentsKt.NetworkImage(
                            background,
                            text,
                            null,
                            placeholder,
                            null,
                            q2.h_2.c,
                            composer, 1576320, 48);
                    composer.p(true);
                    return rd.a0_2.a;
                }
                break;
            case 1:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    d3.o0_2 style = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).body;
                    float horizontal = 20;
                    s1.p_2 modifier = a0.d_2.B(s1.m_2.b, horizontal, 0.0F, horizontal, 6, 2);
                    long color = ((AppColors) composer.j(AppTheme.LocalAppColors)).textPrimary;
                    o3.k_2 align = new o3.k_2(3);

                    // Kinds 1 and 2 pass a modifier and align with 65016, kind 3 passes a modifier
                    // only with 65528, and kinds 5 and default pass neither with 65530. Keep each
                    // constant with its own argument list.
                    x3_2.b(
                            text,
                            modifier,
                            color,
                            0L, 0L, align, 0L, 0, false,
                            0, 0, null, style,
                            composer, 0, 0,
                            65016);
                    return rd.a0_2.a;
                }
                break;
            case 2:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    d3.o0_2 style = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).title;
                    float horizontal = 40;
                    // This is the kind 1 layout with padding 40 instead of 20, 13 instead of 6 in
                    // the padding call, and 48 instead of 0 as the first flag.
                    s1.p_2 modifier = a0.d_2.B(s1.m_2.b, horizontal, 0.0F, horizontal, 13, 2);
                    long color = ((AppColors) composer.j(AppTheme.LocalAppColors)).textPrimary;

                    o3.k_2 align = new o3.k_2(3);

                    x3_2.b(text, modifier,
                            color,
                            0L, 0L, align, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 0, 65016);

                    return rd.a0_2.a;
                }
                break;
            case 3:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    s1.p_2 modifier = a0.d_2.y(s1.m_2.b, 10, 2);
                    d3.o0_2 style = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).caption;
                    long color = ((AppColors) composer.j(AppTheme.LocalAppColors)).textSecondary;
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
                    return rd.a0_2.a;
                }
                break;
            case 4:
                // The section header runs with no check of changed and always gets e1.j.G(7).
                HeaderKt.SectionHeader(text, composer, e1.j.G(7));
                return rd.a0_2.a;
            case 5:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    d3.o0_2 style = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).body;
                    long color = ((AppColors) composer.j(AppTheme.LocalAppColors)).textPrimary;
                    x3_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530);
                    return rd.a0_2.a;
                }
                break;
            default:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    d3.o0_2 style = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).title;
                    long color = ((AppColors) composer.j(AppTheme.LocalAppColors)).textAccent;
                    x3_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530);
                    return rd.a0_2.a;
                }
                break;
        }
        ru.selvorio.R();
        return rd.a0_2.a;
    }
}
