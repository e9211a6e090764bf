package app.favorite;

import app.compose.effects.Composer;
import app.compose.effects.ComposerCompanion;
import app.compose.effects.EmptyValue;

import app.model.Offer;
import app.model.OffersGroupUi;
import app.model.SiteInfo;

import app.ui.PaddingModifiers;

import app.ui2.MultiCallback;
import app.ui2.ScreenComposablesKt;

import app.detail.Http2ReaderTask;

import android.content.Context;

import collections.OfferList;

import core.UnitValue;

import functions.Function1;
import functions.ItemListContent;
import functions.NoArgFunction;

import lazy.ItemScope;

import locals.AndroidLocals;

import modifiers.ModifierCompanion;
import modifiers.Modifier;

import java.util.ArrayList;

/**
 * Item content for one offer in a lazy list. p1 indexes into tabs and must lie within its bounds,
 * or get throws.
 */
public final class TabRowContent implements ItemListContent {
    public final OfferList colors;
    public final OffersGroupUi state;
    public final Function1 onTabSelected;
    public final float $maxWidth;
    public final float $minWidth;
    public final boolean $scrollable;
    public final boolean $centered;
    public final ArrayList $tabs;

    public TabRowContent(ArrayList tabs, OfferList feedback, OffersGroupUi offerGroup, float minWidth, float maxWidth, boolean scrollable, boolean centered, Function1 onTabSelected) {
        this.$tabs = tabs;
        this.colors = feedback;
        this.state = offerGroup;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$scrollable = scrollable;
        this.$centered = centered;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ItemScope screen = (ItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int hasChangedTabs = ((Number) p3).intValue();
        // Slots the caller already filled are kept. Only empty slots are filled from the composer.
        if ((hasChangedTabs & 6) == 0) {
            hasChangedTabs |= composer.changed(screen) ? 4 : 2;
        }
        if ((hasChangedTabs & 48) == 0) {
            hasChangedTabs |= composer.changedInt(index) ? 32 : 16;
        }
        // Skips only when bit 0 is clear, both slots read unchanged, and the caller has set 0x80.
        if (composer.shouldExecute(hasChangedTabs & 1, (hasChangedTabs & 0x93) != 0x92)) {
            Offer tabLabel = (Offer) this.$tabs.get(index);
            // Matched by end(false) below.
            composer.startReplaceGroup(-1446230981);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Modifier c = ItemScope.itemModifier(screen, PaddingModifiers.paddingAxes(ModifierCompanion.INSTANCE, (float) 16, 0.0f, 2));
            // The offer counts as favorite when colors holds its id.
            boolean isFavorite = this.colors.contains(tabLabel.id);
            SiteInfo siteInfo = this.state.siteInfo;
            String cashbackIcon = siteInfo.cashbackIcon;
            String cashbackForegroundColor = siteInfo.cashbackForegroundColor;
            String cashbackBackgroundColor = siteInfo.cashbackBackgroundColor;
            Function1 onTabSelected = (Function1) this.onTabSelected;
            // The remembered callbacks are rebuilt only when state changes. While state stays
            // equal, they keep the offer they were built with, even if index now selects another.
            boolean changedTabs = composer.changed(this.state);
            Object states = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (changedTabs || states == empty) {
                states = new OpenUrlHandler(this.state, context, onTabSelected);
                composer.updateRememberedValue(states);
            }
            Function1 onOfferClick = (Function1) states;
            boolean regexes = composer.changed(this.state);
            Object onTabSelected2 = composer.rememberedValue();
            if (regexes || onTabSelected2 == empty) {
                // Variant 0 hides the offer and variant 1 reports it.
                onTabSelected2 = new ReportAction(onTabSelected, this.state, tabLabel, 0);
                composer.updateRememberedValue(onTabSelected2);
            }
            NoArgFunction onToggleFavorite = (NoArgFunction) onTabSelected2;
            boolean changedContext = composer.changed(this.state);
            Object changedTabs2 = composer.rememberedValue();
            if (changedContext || changedTabs2 == empty) {
                changedTabs2 = new ReportAction(onTabSelected, this.state, tabLabel, 1);
                composer.updateRememberedValue(changedTabs2);
            }
            NoArgFunction onReportOffer = (NoArgFunction) changedTabs2;
            boolean changed = composer.changed(this.state);

            Object onTabLongClick = composer.rememberedValue();
            if (changed || onTabLongClick == empty) {
                onTabLongClick = new Http2ReaderTask(2, onTabSelected, tabLabel);
                composer.updateRememberedValue(onTabLongClick);
            }
            NoArgFunction onHideOffer = (NoArgFunction) onTabLongClick;
            // Created once and never rebuilt, even if onTabSelected or context later differ.
            Object changedTabs3 = composer.rememberedValue();
            if (changedTabs3 == empty) {
                changedTabs3 = new MultiCallback(14, onTabSelected, context);
                composer.updateRememberedValue(changedTabs3);
            }
            ScreenComposablesKt.OfferItem(c, tabLabel, this.$minWidth, this.$maxWidth, onOfferClick, true, true, isFavorite, this.$scrollable, cashbackIcon, cashbackForegroundColor, cashbackBackgroundColor, this.$centered, onToggleFavorite, onReportOffer, onHideOffer, (Function1) changedTabs3, composer, 0x1b0000, 0x180000, 0x60000);

            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
