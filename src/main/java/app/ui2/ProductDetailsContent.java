package app.ui2;

import app.model.Offer;
import app.theme.AppColorPalettes;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.AppTypography;

/**
 * Lays out a row holding an image card and an info column with title, rating with review count,
 * and a price row.
 */
public final class ProductDetailsContent implements ge.e_2 {
    public final Offer product;
    public final boolean isExpanded;
    public final boolean isWide;
    public final e1.y0 state;
    public final ge.c_2 onAction;
    public final boolean isActive;
    public final String title;
    public final String subtitle;
    public final String footer;

    public ProductDetailsContent(Offer product, boolean isExpanded, boolean isWide,
                          e1.y0 state, ge.c_2 onAction,
                          boolean isActive, String title, String subtitle, String footer) {
        this.product    = product;
        this.isExpanded = isExpanded;
        this.isWide     = isWide;
        this.state      = state;
        this.onAction   = onAction;
        this.isActive   = isActive;
        this.title      = title;
        this.subtitle   = subtitle;
        this.footer     = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.t_2 c = (e1.t_2) composer;
        int flag = ((Integer) changed).intValue();

        // (flag & 3) != 2 is false only when the low two bits are 10. For example, flag 2 or 6
        // gives false and flag 3 gives true. When c.O returns false, the layout is skipped and
        // only ru.selvorio.R() runs.
        if (c.O(flag & 1, (flag & 3) != 2)) {
            s1.m_2 modifier = s1.m_2.b;

            // region Main Row container
            s1.p_2 rowModifier = a0.d_2.x(modifier, 10);
            a0.x0 vAlign = a0.j.a;

            a0.n2_2 measurePolicy = a0.l2_2.a(vAlign, s1.c_2.j, c, 54);
            int hash = Long.hashCode(c.T);
            e1.p1_2 locals = c.l();
            s1.p_2 resolvedRow = s1.a.c(c, rowModifier);

            s2.h_2.V.getClass();
            s2.f_2 factory = s2.g_2.b;

            c.b0();
            if (c.S) {
                c.k(factory);
            } else {
                c.l0();
            }

            e1.j.D(c, s2.g_2.f, measurePolicy);
            e1.j.D(c, s2.g_2.e, locals);

            s2.e_2 setHash = s2.g_2.g;
            Integer hashObj = hash;
            e1.j.v(c, hashObj, setHash);

            s2.d_2 setBlock = s2.g_2.h;
            e1.j.z(c, setBlock);

            s2.e_2 setModifier = s2.g_2.d;
            e1.j.D(c, setModifier, resolvedRow);
            // endregion

            // region Card surface
            s1.p_2 surface = a0.d_2.B(modifier, 0.0f, 0.0f, 13, 0.0f, 11);
            s1.p_2 sized   = a0.r2_2.l(surface, 120);

            h0.d_2 roundedShape = ((AppShapes) c.j(AppTheme.LocalAppShapes)).large;

            e1.d3_2 localColors = AppTheme.LocalAppColors;
            long borderColor = ((AppColors) c.j(localColors)).border;
            // The fill is always white whatever the theme. Only the border colour and the shape
            // come from the theme locals.
            long fillColor   = AppColorPalettes.white;
            u.u_2 borderStroke = u.m_2.a(borderColor, 1);

            // The card body is a FavoriteButtonContent. isExpanded and isWide land in its
            // isFavorite and isEnabled fields, and state becomes its isChecked.
            u0.c0_2.g(sized, roundedShape, fillColor, 0L, borderStroke, 0.0f,
                    m1.l_2.c(-1775044481, new FavoriteButtonContent(product, isExpanded, isWide, state, onAction), c),
                    c, 1572870, 40);
            // endregion

            // region Info column
            s1.m_2 column = modifier;
            s1.f_2 columnVAlign = s1.c_2.m;
            a0.z_2 colPolicy = a0.x_2.a(a0.j.c, columnVAlign, c, 54);
            int colHash = Long.hashCode(c.T);
            e1.p1_2 colLocals = c.l();
            s1.p_2 resolvedCol = s1.a.c(c, column);

            // Repeats the row's setup sequence, reusing factory and the setHash, setBlock and
            // setModifier values taken there.
            c.b0();
            if (c.S) {
                c.k(factory);
            } else {
                c.l0();
            }

            e1.j.D(c, s2.g_2.f, colPolicy);
            e1.j.D(c, s2.g_2.e, colLocals);

            s0.l_2.j(colHash, c, setHash, c, setBlock);
            e1.j.D(c, setModifier, resolvedCol);

            // Title
            String productTitle = product.title;
            AppTypography typo = (AppTypography) c.j(AppTheme.LocalAppTypography);
            d3.o0_2 titleTextStyle = typo.h4Regular;
            u0.x3_2.b(productTitle, null, ((AppColors) c.j(localColors)).secondaryText,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyle, c, 0, 0, 65530);

            // Rating + reviews
            s1.p_2 starsRow = a0.d_2.B(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // product is dereferenced here and for the title without a null check, so a null Offer
            // throws NullPointerException.
            ScreenComposablesKt.RatingAndReviewCount(starsRow, product.rating, product.countReviews, c, 6);

            // Price row
            s1.p_2 priceRow = a0.d_2.B(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // title, subtitle and footer are not drawn in this column. They reach the screen only
            // through PriceRow, together with isActive.
            PriceRow priceSlot = new PriceRow(product, isActive, title, subtitle, footer);
            a0.d_2.c(priceRow, vAlign, a0.j.e, null, 0, 0,
                    m1.l_2.c(877802944, priceSlot, c), c, 1573302);

            // endregion

            c.X(-1921217027);
            c.p(false);
            c.p(true);
            c.p(true);
        } else {
            ru.selvorio.R();
        }
        return rd.a0_2.a;
    }
}
