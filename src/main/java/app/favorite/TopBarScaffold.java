/*
 * Draws the header of an offers group as a column. The column holds a PriceLabel for the offer's
 * price, an OfferItem for the offer styled with the site's cashback icon and colours, and a
 * ShowAllButton that is given whether feedback has more than one entry. showTopBar builds Compose
 * change flags for its parameters, skips the body when nothing relevant changed, and keeps its
 * callbacks and a coroutine scope in remembered slots. The ShowAllButton action sends an expand
 * event and starts offer loading in that scope. At the end it registers a TopBarInvoker so Compose
 * can run it again with the same arguments.
 */
package app.favorite;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.coroutines.EmptyCoroutineContext;

import app.model.Offer;
import app.model.OffersGroupUi;
import app.model.SiteInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.EventForwarder;
import app.ui.PaddingModifiers;

import app.ui2.CompositeLambda;
import app.ui2.ScreenComposablesKt;
import app.ui2.SheetContent;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;


import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import app.semantics.ComposeNodeProperties;

public abstract class TopBarScaffold {
    public static final ComposableLambdaImpl slideInSpec;
    public static final ComposableLambdaImpl slideOutSpec;

    static {
        SheetContent settingsModule = new SheetContent(20);
        slideInSpec = new ComposableLambdaImpl(1799991999, false, settingsModule);

        SheetContent settingsModule2 = new SheetContent(21);
        slideOutSpec = new ComposableLambdaImpl(141657270, false, settingsModule2);
    }

    public static final void showTopBar(OffersGroupUi offerGroup, Offer offer, float offerHorizontalPadding, float offerBottomPadding, ImmutableList feedback, LazyListState scope, boolean isActive, boolean showFiltersIcon, boolean showSortingIcon, Function1 onTabClick, Function1 onTabLongClick, Composer composer, int changed) {
        // This key must stay fixed, and endRestartGroup below closes the group.
        composer.startRestartGroup(1165618234);
        // Two change bits per parameter; the last callback gets its own flag word.
        int i = changed | (composer.changed(offerGroup) ? 4 : 2) | (composer.changed(offer) ? 32 : 16)
                | (composer.changed(offerHorizontalPadding) ? 256 : 128) | (composer.changed(offerBottomPadding) ? 2048 : 1024)
                | (composer.changed(feedback) ? 16384 : 8192) | (composer.changed(scope) ? 131072 : 65536)
                | (composer.changed(isActive) ? 1048576 : 524288) | (composer.changed(showFiltersIcon) ? 8388608 : 4194304)
                | (composer.changed(showSortingIcon) ? 67108864 : 33554432) | (composer.changedInstance(onTabClick) ? 536870912 : 268435456);
        // The first flag word already uses bits 1-30 for ten parameters, so onTabLongClick's
        // change state goes into dirty1: 4 if the instance changed, 2 if not.
        int dirty1;
        if (composer.changedInstance(onTabLongClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }

        // The mask takes bit 0 and the low, unchanged bit of each of the ten pairs, and 306783378
        // is 0x12492492, the value when all ten are unchanged and bit 0 is clear. The body is
        // skipped only then, and only if dirty1 also reads 2. For example, if only offer changed,
        // bit 32 replaces 16 and the body runs.
        if (composer.shouldExecute((i & 0x12492493) != 306783378 || (dirty1 & 3) != 2, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object parent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is created only while the slot is empty, so later compositions reuse the
            // same CoroutineScope that the ShowAllButton action launches into.
            if (parent == empty) {
                parent = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(parent);
            }
            CoroutineScope coroutine = (CoroutineScope) parent;

            // The lines through endNode emit a Column node inline. It is created on first insert
            // and reused afterwards, then given its measure policy, locals, key hash, init action
            // and modifier, in that order.
            MeasurePolicy startModifier = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int paint = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap shader = composer.getCurrentCompositionLocalMap();

            Modifier.Companion paddingParam = Modifier.Companion;

            Modifier paddedModifier = ComposedModifierKt.materializeModifier(composer, paddingParam);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeNodeProperties.nodeFactory;

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(composer, ComposeNodeProperties.setMeasurePolicy, startModifier);
            ComposeUtils.set(composer, ComposeNodeProperties.setLocalMap, shader);
            ComposeUtils.setInt(composer, paint, ComposeNodeProperties.setKeyHash);
            ComposeUtils.initNode(composer, ComposeNodeProperties.initAction);
            ComposeUtils.set(composer, ComposeNodeProperties.setModifier, paddedModifier);

            float spacing = (float) 16;
            Modifier priceModifier = PaddingModifiers.padding(
                    PaddingModifiers.paddingSymmetric(paddingParam, spacing, 0.0f, 2), 0.0f,
                    offerHorizontalPadding, 0.0f,
                    0.0f, 13);

            Double price = offer.getPrice();

            // True only when onTabLongClick changed (dirty1 reads 4), so the forwarder is rebuilt
            // then or when the slot is empty.
            boolean changed1 = (dirty1 & 0xe) == 4;
            Object href2 = composer.rememberedValue();
            if (changed1 || href2 == empty) {
                href2 = new EventForwarder(21, onTabLongClick);
                composer.updateRememberedValue(href2);
            }
            Function1 onOfferTap = (Function1) href2;

            // 0x70000000 masks onTabClick's pair, and 0x20000000 in it means the instance changed.
            boolean changed2 = (i & 0x70000000) == 0x20000000;
            Object report = composer.rememberedValue();
            if (changed2 || report == empty) {
                report = new EventForwarder(22, onTabClick);
                composer.updateRememberedValue(report);
            }
            Function1 onFavoriteToggle = (Function1) report;

            // i << 3 & 0x70 moves offerGroup's change bits from mask 0xe to 0x70, the slot of
            // PriceLabel's second parameter.
            ScreenComposablesKt.PriceLabel(priceModifier, offerGroup, price, onOfferTap, onFavoriteToggle, composer, i << 3 & 0x70, 0);

            Modifier offerModifier = PaddingModifiers.paddingSymmetric(paddingParam, spacing, 0.0f, 2);
            SiteInfo siteInfo = offerGroup.getSiteInfo();
            String cashbackIcon = siteInfo.getCashbackIcon();
            String cashbackForegroundColor = siteInfo.getCashbackForegroundColor();
            String cashbackBackgroundColor = siteInfo.getCashbackBackgroundColor();
            // Refreshed only when offerGroup changes, even though the lambda also captures context
            // and onTabLongClick.
            boolean changed3 = (i & 0xe) == 4;
            Object aff = composer.rememberedValue();
            if (changed3 || aff == empty) {
                aff = new CompositeLambda(offerGroup, context, onTabLongClick, 18);
                composer.updateRememberedValue(aff);
            }
            Function1 onOfferClick = (Function1) aff;
            // Keyed on the offer id, not the Offer object, so a new Offer with the same id keeps
            // the existing OpenOfferAction.
            boolean changed4 = composer.changed(offer.getId());
            Object bestOffer = composer.rememberedValue();
            if (changed4 || bestOffer == empty) {
                bestOffer = new OpenOfferAction(onTabLongClick, context);
                composer.updateRememberedValue(bestOffer);
            }
            // The flag words move each parameter's bits to OfferItem's slots. Offer and both
            // paddings keep theirs, isActive and showFiltersIcon shift up 3, and i >> 18 & 896
            // moves showSortingIcon into the second word. The three nulls leave the hide, report
            // and favourite callbacks empty.
            ScreenComposablesKt.OfferItem(offerModifier, offer, offerHorizontalPadding, offerBottomPadding, onOfferClick, false, false, isActive, showFiltersIcon, cashbackIcon, cashbackForegroundColor, cashbackBackgroundColor, showSortingIcon, null, null, null, (Function1) bestOffer, composer, 0x1b0006 | i & 0x70 | i & 0x380 | i & 0x1c00 | i << 3 & 0x1c00000 | i << 3 & 0xe000000, i >> 18 & 896, 450560);

            Modifier showAllModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(
                    paddingParam, (float) spacing, 0.0f,
                    2), 0.0f, 0.0f, 0.0f, offerBottomPadding, 7);
            // Example: feedback of size 2 gives true, and size 0 or 1 gives false.
            boolean hasMultipleOffers = feedback.size() > 1;
            boolean changed5 = (i & 0xe) == 4;
            Object launchAction2 = composer.rememberedValue();
            if (changed5 || launchAction2 == empty) {
                // Variant 1 sends ExpandGroupEvent through onTabLongClick and launches
                // LoadOffersCoroutine with final argument 0 in the remembered scope.
                launchAction2 = new LaunchAction(onTabLongClick, offerGroup, coroutine, scope, 1);
                composer.updateRememberedValue(launchAction2);
            }
            Function0 cta = (Function0) launchAction2;
            ScreenComposablesKt.ShowAllButton(showAllModifier, hasMultipleOffers, false, cta, composer, 384);

            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When Compose returns a scope, the TopBarInvoker is stored on it so the function can be
        // rerun with these same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopBarInvoker(offerGroup, offer, offerHorizontalPadding, offerBottomPadding, feedback, scope, isActive, showFiltersIcon, showSortingIcon, onTabClick, onTabLongClick, changed));
        }
    }
}
