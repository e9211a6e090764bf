/*
 * Composes an offer card as nested layout nodes. An outer padded row holds a framed slot filled by
 * a ComposeLambdaWrapper built from header and body. Beside it sits a column with a clickable site
 * row, the offer title, an optional footer, an OfferRowContent row and an optional caption title.
 * Two remembered OfferClickAction instances, keyed on the site URL with reference, make the site
 * row (kind 0) and the price area (kind 1) clickable. A remembered ValueCallbackAction on onLink
 * backs a promo button that appears only when the site has promocodes. Nodes are opened with
 * startReusableNode and closed with endNode in strict nesting.
 */
package app.ui2;

import app.ui.l2_2;
import app.ui.r2_2;

import android.content.Context;

import app.model.OfferUI;
import app.model.SiteInfo;
import app.search3.ComponentsKt;
import app.theme.AppPalette;

import com.google.android.gms.internal.measurement.l4_2;

import app.navigation3.x3_2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductPanel implements Function2 {
    public final OfferUI product;
    public final Function2 header;
    public final Function2 body;
    /**
     * Optional; when it is null, an empty group is emitted in its place.
     */
    public final Function2 footer;
    /**
     * Optional caption shown last in the column; null emits an empty group.
     */
    public final String title;
    public final Context context;
    /**
     * Passed, together with context and product, to both OfferClickAction instances.
     */
    public final Function1 onClick;
    /**
     * Used only by the promo button, through a kind 0 ValueCallbackAction.
     */
    public final Function1 onLink;
    /**
     * Forwarded to the kind 1 OfferRowContent.
     */
    public final boolean showPrice;

    public ProductPanel(OfferUI product,
                           Function2 header,
                           Function2 body,
                           Function2 footer,
                           String title,
                           Context context,
                           Function1 onClick,
                           Function1 onLink,
                           boolean showPrice) {
        this.product = product;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.title = title;
        this.context = context;
        this.onClick = onClick;
        this.onLink = onLink;
        this.showPrice = showPrice;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        OfferUI product = this.product;
        // Read before the skip check, so getSiteUrlWithReference runs even on compositions that
        // are skipped. This value is the key that decides when the click actions are rebuilt.
        String urlRef = product.getSiteUrlWithReference();
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // Everything below is skipped when the low two bits of changed equal 2 and the composer
        // agrees; otherwise the whole tree is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = s1.m_2.b;
            Modifier padRow = a0.d_2.y(modifier, 12, 10);
            Arrangement.Horizontal startArrangement = a0.j.a;
            MeasurePolicy policy = l2_2.a(startArrangement, s1.c_2.j, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMapFrame = composer.getCurrentCompositionLocalMap();
            Modifier modifierHeader = s1.a.c(composer, padRow);
            // This factory and the s2.g_2 functions fetched just after it are reused for every
            // nested node below, so each node is created or reused the same way.
            Function0 factoryHeader = s2.g_2.b;
            composer.startReusableNode();
            // When inserting, a new node is created from the factory; on recomposition the
            // existing node is reused. Either way, the policy, local map, hash and modifier then
            // go through the same calls in the same order.
            if (composer.getInserting()) {
                composer.createNode(factoryHeader);
            } else {
                composer.useNode();
            }
            Function2 setPolicyHeader = s2.g_2.f;
            e1.j.D(composer, setPolicyHeader, policy);
            Function2 setLocalMapHeader = s2.g_2.e;
            e1.j.D(composer, setLocalMapHeader, localMapFrame);
            Integer boxedHash = hash;
            Function2 setHashHeader = s2.g_2.g;
            e1.j.v(composer, boxedHash, setHashHeader);
            Function1 updateFnHeader = s2.g_2.h;
            e1.j.z(composer, updateFnHeader);
            Function2 setModHeader = s2.g_2.d;
            e1.j.D(composer, setModHeader, modifierHeader);

            // Framed slot on the left with the header and body content
            Modifier paddingHeader = a0.d_2.B(r2_2.l(modifier, 120), 0.0F, 0.0F, 13, 0.0F, 11);
            RoundedCornerShape shapeHeader = l4_2.t(composer).cardShape;
            BorderStroke borderHeader = u.m_2.a(l4_2.p(composer).border, 1);
            // The slot content is a kind 0 ComposeLambdaWrapper that receives product, header and
            // body.
            u0.c0_2.g(paddingHeader, shapeHeader, AppPalette.cardBackground, 0L, borderHeader, 0.0F,
                    m1.l_2.c(-1498112664, new ComposeLambdaWrapper(product, this.header, this.body, 0), composer), composer,
                    1572870, 40);

            // Main Content Column
            Alignment.Horizontal horizontalAlignmentCol = s1.c_2.m;
            MeasurePolicy cPolicy = a0.x_2.a(a0.j.c, horizontalAlignmentCol, composer, 54);
            int cHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cModifier = s1.a.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryHeader);
            } else {
                composer.useNode();
            }
            e1.j.D(composer, setPolicyHeader, cPolicy);
            e1.j.D(composer, setLocalMapHeader, cLocalMap);
            // s0.l_2.j receives the hash and both s2.g_2 functions, standing in for the separate
            // e1.j.v and e1.j.z calls made for the outer node.
            s0.l_2.j(cHash, composer, setHashHeader, composer, updateFnHeader);
            e1.j.D(composer, setModHeader, cModifier);

            // Clickable row with the site logo, site name and promo button
            Modifier rowHeaderModifier = a0.d_2.B(a0.d_2.o(r2_2.b(modifier, 1.0F)), 0.0F, 0.0F, 0.0F, 4, 7);
            // Remembered slots are read in a fixed order: an interaction source and then a click
            // action for the site row, and the same pair again for the price area. The composer
            // matches slots by position, so reordering these reads or making one conditional would
            // shift every later slot.
            Object rememberedOffer1 = composer.rememberedValue();
            Object empty = e1.o_2.a;
            MutableInteractionSource interval = (MutableInteractionSource) (rememberedOffer1 == empty ? s0.l_2.h(composer) : rememberedOffer1);
            SiteInfo siteInfo = product.getSiteInfo();

            boolean changedRef1 = composer.changed(urlRef);
            Object clickActionRef1 = composer.rememberedValue();
            Context context = this.context;
            Function1 onClick = this.onClick;
            // A new OfferClickAction is built only when urlRef changed since the last composition
            // or the slot is still empty. A new context or onClick alone keeps the earlier
            // instance.
            if (changedRef1 || clickActionRef1 == empty) {
                clickActionRef1 = new OfferClickAction(context, product, onClick, 0);
                composer.updateRememberedValue(clickActionRef1);
            }
            Function0 headerRowClickAction = (Function0) clickActionRef1;
            Modifier rowHeaderClickable = u.m_2.j(rowHeaderModifier, interval, null, false, headerRowClickAction, 28);

            Arrangement.Horizontal rowArrangement = a0.j.g;
            Alignment.Vertical verticalAlignment = s1.c_2.k;
            MeasurePolicy rowPolicy2 = l2_2.a(rowArrangement, verticalAlignment, composer, 54);
            int rowHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier cModifier2 = s1.a.c(composer, rowHeaderClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryHeader);
            } else {
                composer.useNode();
            }
            e1.j.D(composer, setPolicyHeader, rowPolicy2);
            e1.j.D(composer, setLocalMapHeader, rowLocalMap2);
            s0.l_2.j(rowHash2, composer, setHashHeader, composer, updateFnHeader);
            e1.j.D(composer, setModHeader, cModifier2);

            // Logo and Site Name
            float weightValue2 = 1.0F;
            // weightValue2 is fixed at 1.0, so the b0.a.a branch does not run here; it keeps the
            // rule that a weight must be above zero.
            if (!(weightValue2 > 0.0)) {
                b0.a.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true makes this logo-and-name row take the width left
            // beside the price area inside the clickable row.
            Modifier weightElementLogo = new androidx.compose.foundation.layout.LayoutWeightElement(weightValue2, true);
            MeasurePolicy rowPolicy3 = l2_2.a(startArrangement, verticalAlignment, composer, 54);
            int rowHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier weightModifierLogo = s1.a.c(composer, weightElementLogo);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryHeader);
            } else {
                composer.useNode();
            }
            e1.j.D(composer, setPolicyHeader, rowPolicy3);
            e1.j.D(composer, setLocalMapHeader, rowLocalMap3);
            s0.l_2.j(rowHash3, composer, setHashHeader, composer, updateFnHeader);
            e1.j.D(composer, setModHeader, weightModifierLogo);

            String siteIconUrl = siteInfo.getLogo();
            // logoDimension is passed once to r2_2.l and twice to r2_2.a, so changing it changes
            // all three uses together.
            float logoDimension = 32;
            ComponentsKt.AppSnackbar(
                    u.m_2.f(w1.h_2.b(r2_2.a(r2_2.l(modifier, logoDimension), logoDimension, logoDimension), h0.e_2.a),
                            l4_2.p(composer).background, z1.y_2.b),
                    siteIconUrl,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    384,
                    120
            );

            // Site Name Text
            String siteName = siteInfo.getName();
            TextStyle siteNameStyle = l4_2.u(composer).subtitle;
            x3_2.b(siteName, a0.d_2.B(modifier, 9, 0.0F, 0.0F, 0.0F, 14), l4_2.p(composer).primaryText, 0L, 0L, null, 0L,
                    2, false, 1, 0, null, siteNameStyle, composer, 48, 3120, 55288);

            // Closes the logo-and-name row; the price area that follows is still inside the
            // clickable site row.
            composer.endNode();
            Object rememberedOffer2 = composer.rememberedValue();
            MutableInteractionSource interval2 = (MutableInteractionSource) (rememberedOffer2 == empty ? s0.l_2.h(composer) : rememberedOffer2);

            boolean changedRef2 = composer.changed(urlRef);
            Object clickActionRef2 = composer.rememberedValue();
            if (changedRef2 || clickActionRef2 == empty) {
                // Kind 1 separates this action from the site row's kind 0 action, although both
                // receive the same context, product and onClick.
                clickActionRef2 = new OfferClickAction(context, product, onClick, 1);
                composer.updateRememberedValue(clickActionRef2);
            }
            Function0 pricingClickAction = (Function0) clickActionRef2;
            Modifier pricingClickableModifier = u.m_2.j(modifier, interval2, null, false, pricingClickAction, 28);
            Modifier weightPricingModifier = pricingClickableModifier.then(r2_2.b);

            MeasurePolicy rowPolicy4 = l2_2.a(a0.j.b, verticalAlignment, composer, 54);
            int rowHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier priceModifierChain = s1.a.c(composer, weightPricingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryHeader);
            } else {
                composer.useNode();
            }
            e1.j.D(composer, setPolicyHeader, rowPolicy4);
            e1.j.D(composer, setLocalMapHeader, rowLocalMap4);
            s0.l_2.j(rowHash4, composer, setHashHeader, composer, updateFnHeader);
            e1.j.D(composer, setModHeader, priceModifierChain);

            // Promo button, shown only when the site has promotions
            if (!siteInfo.getPromocodes().isEmpty()) {
                composer.startReplaceGroup(1957194607);
                // Keyed on product rather than urlRef, so the link action is rebuilt whenever the
                // product object compares as changed.
                boolean changedOffer1 = composer.changed(product);
                Object rememberedPromoLink = composer.rememberedValue();
                if (changedOffer1 || rememberedPromoLink == empty) {
                    rememberedPromoLink = new ValueCallbackAction(this.onLink, product, 0);
                    composer.updateRememberedValue(rememberedPromoLink);
                }
                Function0 promoLinkAction = (Function0) rememberedPromoLink;

                ScreenComposablesKt.PromoButton(0, composer, promoLinkAction, null);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1957536723);
                composer.endReplaceGroup();
            }

            // These calls close the price row and then the clickable site row, returning to the
            // column.
            composer.endNode();
            composer.endNode();

            // Product Name Text
            String offerName = product.getOffer().getTitle();
            TextStyle nameStyle = l4_2.u(composer).title;
            x3_2.b(offerName, null, l4_2.p(composer).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                    composer, 0, 0, 65530);

            Function2 footer = this.footer;
            // A null footer emits an empty group under its own key, so adding or removing the
            // footer does not disturb the groups that follow.
            if (footer == null) {
                composer.startReplaceGroup(-447255613);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-447255612);
                footer.invoke(composer, 0);
                composer.endReplaceGroup();
            }

            // The kind 1 OfferRowContent receives product and showPrice and is laid out with
            // rowArrangement, the same arrangement used by the site row.
            a0.d_2.c(a0.d_2.B(modifier, 0.0F, 5, 0.0F, 0.0F, 13), rowArrangement, a0.j.e, null, 0, 0,
                    m1.l_2.c(-1077065111, new OfferRowContent(1, product, this.showPrice), composer), composer, 1573302);

            // Optional title text
            String promoTitle = this.title;
            if (promoTitle != null) {
                composer.startReplaceGroup(-446020913);
                TextStyle promoStyle = l4_2.u(composer).caption;
                x3_2.b(promoTitle, null, l4_2.p(composer).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, promoStyle,
                        composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-445813740);
                composer.endReplaceGroup();
            }

            composer.endNode(); // End Main Content Column Group
            // Closes the outer padded row opened first, so the five startReusableNode calls are
            // matched by five endNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
