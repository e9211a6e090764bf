/*
 * Lays out an offer's detail row: one row node holding a bordered card with the offer image, and a
 * column with the title, rating with review count and a price row. The card content is a
 * FavoriteButtonContent built from this object's fields, and the price row is a PriceRow, each
 * wrapped by m1.l_2.c with its own key. Nodes must be opened and closed in nested order: the row
 * node stays open while the card and column are emitted inside it, then two endNode calls close
 * the column and then the row.
 */
package app.ui2;

import app.model.Offer;
import app.theme.AppColorPalettes;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.AppTypography;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsContent implements Function2 {
    public final Offer product;
    public final boolean isExpanded;
    public final boolean isWide;
    public final MutableState state;
    public final Function1 onAction;
    public final boolean isActive;
    public final String title;
    public final String subtitle;
    public final String footer;

    public ProductDetailsContent(Offer product, boolean isExpanded, boolean isWide,
                          MutableState state, Function1 onAction,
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
        Composer c = (Composer) composer;
        int flag = ((Integer) changed).intValue();

        // (flag & 3) != 2 is false only when the low two bits are 10. For example, flag 2 or 6
        // gives false and flag 3 gives true. When c.O returns false, the layout is skipped and
        // only ru.selvorio.R() runs.
        if (c.shouldExecute((flag & 3) != 2, flag & 1)) {
            // s1.m_2.b is the base modifier for the row, card surface, column and both padded rows
            // below.
            Modifier modifier = s1.m_2.b;

            // region Main Row container
            Modifier rowModifier = a0.d_2.x(modifier, 10);
            Arrangement.Horizontal vAlign = a0.j.a;

            MeasurePolicy measurePolicy = app.ui.l2_2.a(vAlign, s1.c_2.j, c, 54);
            int hash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            Modifier resolvedRow = s1.a.c(c, rowModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = s2.g_2.b;

            // Opens the row node; it stays open through the card surface and the info column,
            // which become its children.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            e1.j.D(c, s2.g_2.f, measurePolicy);
            e1.j.D(c, s2.g_2.e, locals);

            Function2 setHash = s2.g_2.g;
            Integer hashObj = hash;
            e1.j.v(c, hashObj, setHash);

            Function1 setBlock = s2.g_2.h;
            e1.j.z(c, setBlock);

            Function2 setModifier = s2.g_2.d;
            e1.j.D(c, setModifier, resolvedRow);
            // endregion

            // region Card surface
            Modifier surface = a0.d_2.B(modifier, 0.0f, 0.0f, 13, 0.0f, 11);
            Modifier sized   = app.ui.r2_2.l(surface, 120);

            RoundedCornerShape roundedShape = ((AppShapes) c.consume(AppTheme.LocalAppShapes)).getLarge();

            ProvidableCompositionLocal localColors = AppTheme.LocalAppColors;
            long borderColor = ((AppColors) c.consume(localColors)).border;
            long fillColor   = AppColorPalettes.white;
            BorderStroke borderStroke = u.m_2.a(borderColor, 1);

            // Fields map across by position: isExpanded becomes FavoriteButtonContent's
            // isFavorite, isWide its isEnabled, state its isChecked and onAction its onToggle, so
            // a change in either constructor's order must be matched here.
            u0.c0_2.g(sized, roundedShape, fillColor, 0L, borderStroke, 0.0f,
                    m1.l_2.c(-1775044481, new FavoriteButtonContent(product, isExpanded, isWide, state, onAction), c),
                    c, 1572870, 40);
            // endregion

            // region Info column
            Modifier column = modifier;
            Alignment.Horizontal columnVAlign = s1.c_2.m;
            MeasurePolicy colPolicy = a0.x_2.a(a0.j.c, columnVAlign, c, 54);
            int colHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap colLocals = c.getCurrentCompositionLocalMap();
            Modifier resolvedCol = s1.a.c(c, column);

            // Opens the column inside the still-open row, reusing factory plus the setHash,
            // setBlock and setModifier values read during row setup.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            e1.j.D(c, s2.g_2.f, colPolicy);
            e1.j.D(c, s2.g_2.e, colLocals);

            // colHash, setHash and setBlock go through s0.l_2.j here, where the row used separate
            // e1.j.v and e1.j.z calls.
            s0.l_2.j(colHash, c, setHash, c, setBlock);
            e1.j.D(c, setModifier, resolvedCol);

            // Title
            String productTitle = product.getTitle();
            AppTypography typo = (AppTypography) c.consume(AppTheme.LocalAppTypography);
            TextStyle titleTextStyle = typo.getH4regular();
            // localColors is consumed again here for secondaryText; the same local gave the card
            // its border colour.
            u0.x3_2.b(productTitle, null, ((AppColors) c.consume(localColors)).secondaryText,
                    0L, 0L, 0, 0L, 0, false, 0, 0, null, titleTextStyle, c, 0, 0, 65530);

            // Rating + reviews
            Modifier starsRow = a0.d_2.B(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            ScreenComposablesKt.RatingAndReviewCount(starsRow, product.getRating(), product.getCountReviews(), c, 6);

            // Price row
            Modifier priceRow = a0.d_2.B(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // isActive, title, subtitle and footer are read only here, all handed to PriceRow.
            PriceRow priceSlot = new PriceRow(product, isActive, title, subtitle, footer);
            a0.d_2.c(priceRow, vAlign, a0.j.e, null, 0, 0,
                    m1.l_2.c(877802944, priceSlot, c), c, 1573302);

            // endregion

            c.startReplaceGroup(-1921217027);
            c.endReplaceGroup();
            // The first endNode closes the column and the second the row; dropping either leaves
            // the node tree unbalanced.
            c.endNode();
            c.endNode();
        } else {
            // Reached when shouldExecute returns false; nothing is emitted and the previous row is
            // kept.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
