package app.ui2;

import app.model.Offer;
import app.search3.ComponentsKt;
import app.theme.AppColorPalettes;
import app.theme.AppTheme;
import ru.selvorio.R;

/**
 * Draws the product image with an optional favourite badge, a share button shown while isChecked
 * holds true, and an action button that stays disabled while it does.
 */
public final class FavoriteButtonContent implements ge.e_2 {
    public final Offer product;
    public final boolean isFavorite;
    public final boolean isEnabled;
    public final e1.y0 isChecked;
    public final ge.c_2 onToggle;

    public FavoriteButtonContent(Offer product, boolean isFavorite, boolean isEnabled,
                          e1.y0 isChecked, ge.c_2 onToggle) {
        this.product    = product;
        this.isFavorite = isFavorite;
        this.isEnabled  = isEnabled;
        this.isChecked  = isChecked;
        this.onToggle   = onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.t_2 c = (e1.t_2) composer;
        int flag = ((Integer) changed).intValue();
        s1.h_2 centerAlignment = s1.c_2.c;

        // The body runs only when c.O returns true. (flag & 3) != 2 is false for flag 2 or 6 and
        // true for 1 or 3.
        if (!c.O(flag & 1, (flag & 3) != 2)) {
            ru.selvorio.R();
        } else {
            s1.h_2 topAlign = s1.c_2.a;

            q2.t0_2 boxState = a0.o_2.d(topAlign, false);
            int hash = Long.hashCode(c.T);
            e1.p1_2 locals = c.l();
            s1.m_2 host = s1.m_2.b;
            s1.p_2 resolved = s1.a.c(c, host);

            s2.h_2.V.getClass();
            s2.f_2 factory = s2.g_2.b;
            c.b0();

            if (c.S) {
                c.k(factory);
            } else {
                c.l0();
            }

            e1.j.D(c, s2.g_2.f, boxState);
            e1.j.D(c, s2.g_2.e, locals);
            e1.j.v(c, hash, s2.g_2.g);
            e1.j.z(c, s2.g_2.h);
            e1.j.D(c, s2.g_2.d, resolved);

            String imageUrl = product.imageUrl;
            float imgWidth = 78;
            float imgHeight = 104;
            float imgMax = 120;
            int placeholder = R.drawable.ic_fail_image;

            // imgWidth and imgHeight are passed twice: once with imgMax as the second pair, then
            // on their own.
            s1.p_2 imageMod = a0.r2_2.a(a0.r2_2.i(host, imgWidth, imgHeight, imgMax, imgMax),
                    imgWidth, imgHeight);
            long bgColor = AppColorPalettes.white;
            imageMod = u.m_2.f(imageMod, bgColor, z1.y_2.b);

            s1.h_2 endAlign = s1.c_2.e;
            imageMod = a0.t_2.a.a(imageMod, endAlign);

            ComponentsKt.AppSnackbar(imageMod, imageUrl, null, placeholder, null, null, c, 384, 104);

            // Favorite icon
            boolean showFav = isFavorite;
            e1.g1_2 iconHolder;
            if (showFav) {
                int iconRes;
                c.X(449762453);
                boolean isDark = (Boolean) c.j(AppTheme.LocalIsDark);
                boolean nightMode = c.g(isDark);

                // The icon holder is rebuilt when c.g(isDark) returns true or nothing is stored
                // yet. Otherwise the stored e1.g1_2 is reused, together with the dark or light
                // icon chosen when it was built.
                Object cached = c.L();
                e1.g_2 cachedEmpty = e1.o_2.a;
                if (nightMode || cached == cachedEmpty) {
                    iconRes = isDark ? R.drawable.ic_favorite_selected_dark : R.drawable.ic_favorite_selected_light;
                    cached = new e1.g1_2(iconRes);
                    c.i0(cached);
                }
                iconHolder = (e1.g1_2) cached;

                float size = 26;
                s1.p_2 badgeMod = a0.t_2.a.a(
                        a0.d_2.x(host, 10), topAlign);
                badgeMod = a0.r2_2.g(badgeMod, size);

                ComponentsKt.LabeledIcon(badgeMod, iconHolder.h(), null, null, null, 0.0f, c, 0, 124);
                c.p(false);
            } else {
                c.X(450446685);
                c.p(false);
            }

            // Share button
            c.X(450532896);
            e1.y0 checkState = isChecked;
            Object checkedVal = checkState.getValue();
            // getValue() must yield a Boolean. A null value throws NullPointerException on
            // unboxing, here and in the clickable test below.
            if ((Boolean) checkedVal) {
                c.X(450591517);
                float badgeSize = 26;
                s1.p_2 shareMod = a0.t_2.a.a(
                        a0.d_2.x(host, 10), centerAlignment);
                shareMod = a0.r2_2.g(shareMod, badgeSize);

                // Only product.id and an empty slot decide whether a new MultiAction is built. A
                // different onToggle under the same id keeps the stored action.
                boolean productChanged = c.f(product.id);
                Object shareAction = c.L();
                e1.g_2 cachedEmpty = e1.o_2.a;
                if (productChanged || shareAction == cachedEmpty) {
                    shareAction = new MultiAction(onToggle, product, checkState, 0);
                    c.i0(shareAction);
                }
                ComponentsKt.ShareButton(shareMod, null, null, 0.0f, false, null, null,
                        (ge.a) shareAction, c, 0, 1020);
                c.p(false);
            } else {
                c.X(451263101);
                c.p(false);
            }

            // Action button
            boolean clickable = isEnabled && !(Boolean) checkState.getValue();

            float btnSize = 26;
            s1.p_2 clickMod = a0.t_2.a.a(
                    a0.d_2.x(host, 10), centerAlignment);
            clickMod = a0.r2_2.g(clickMod, btnSize);

            // Built once with no key. The stored StateAction keeps the checkState from its first
            // build, even if a later instance carries another isChecked.
            Object clickAction = c.L();
            e1.g_2 cachedEmpty = e1.o_2.a;
            if (clickAction == cachedEmpty) {
                clickAction = new StateAction(checkState, 0);
                c.i0(clickAction);
            }
            ComponentsKt.ActionSheetButton(clickMod, clickable, (ge.a) clickAction, c, 384, 0);
            c.p(false);

            c.p(true);
        }
        return rd.a0_2.a;
    }
}
