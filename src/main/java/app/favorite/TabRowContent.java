/*
 * Draws one offer row of a lazy list. It takes the item scope and an index into the tabs list,
 * looks up that Offer and renders it with ScreenComposablesKt.OfferItem, padded 16 horizontally
 * and filling the parent's width. The cashback icon and colours come from the group's SiteInfo,
 * and the row is marked favourite when the offer id is in the colors list. The click, hide, report
 * and long-press callbacks are kept in composer slots, and the whole body is skipped when Compose
 * reports no relevant change.
 */
package app.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;

import app.model.Offer;
import app.model.OffersGroupUi;
import app.model.SiteInfo;

import app.ui.PaddingModifiers;

import app.ui2.MultiCallback;
import app.ui2.ScreenComposablesKt;

import app.detail.Http2ReaderTask;

import android.content.Context;

import kotlinx.collections.immutable.ImmutableList;

import lang.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class TabRowContent implements Function4 {
    public final ImmutableList colors;
    public final OffersGroupUi state;
    public final Function1 onTabSelected;
    public final float $maxWidth;
    public final float $minWidth;
    public final boolean $scrollable;
    public final boolean $centered;
    public final ArrayList $tabs;

    public TabRowContent(ArrayList tabs, ImmutableList feedback, OffersGroupUi offerGroup, float minWidth, float maxWidth, boolean scrollable, boolean centered, Function1 onTabSelected) {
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
        LazyItemScope screen = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int hasChangedTabs = ((Number) p3).intValue();
        // Bits 1-2 (mask 6) hold the scope's change state. If the caller left them unset, this
        // sets 4 when the composer sees a change and 2 when it does not.
        if ((hasChangedTabs & 6) == 0) {
            hasChangedTabs |= composer.changed(screen) ? 4 : 2;
        }
        // Same scheme for index in bits 4-5 (mask 48): 32 if changed, 16 if not.
        if ((hasChangedTabs & 48) == 0) {
            hasChangedTabs |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 reads bit 0 and bits 2, 16 and 128. The value 0x92 means scope and index are
        // unchanged, bit 128 is set and bit 0 is clear, and only then may the body be skipped. For
        // example, flags 0xB2 (index changed) run the body.
        if (composer.shouldExecute((hasChangedTabs & 0x93) != 0x92, hasChangedTabs & 1)) {
            // index must be inside $tabs, or ArrayList.get throws.
            Offer tabLabel = (Offer) this.$tabs.get(index);
            composer.startReplaceGroup(-1446230981);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier c = screen.fillParentMaxWidth(PaddingModifiers.paddingSymmetric(Modifier.Companion, (float) 16, 0.0f, 2), 1.0f);
            // Favourite here means the offer id is found in the colors list.
            boolean isFavorite = this.colors.contains(tabLabel.getId());
            SiteInfo siteInfo = this.state.getSiteInfo();
            String cashbackIcon = siteInfo.getCashbackIcon();
            String cashbackForegroundColor = siteInfo.getCashbackForegroundColor();
            String cashbackBackgroundColor = siteInfo.getCashbackBackgroundColor();
            Function1 onTabSelected = (Function1) this.onTabSelected;
            // Each remembered callback below reads the next slot in a fixed order, and that order
            // must not change between compositions or the slots shift.
            boolean changedTabs = composer.changed(this.state);
            Object states = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when the group changes or the slot is still empty, so a new context or
            // onTabSelected alone does not replace the handler.
            if (changedTabs || states == empty) {
                states = new OpenUrlHandler(this.state, context, onTabSelected);
                composer.updateRememberedValue(states);
            }
            Function1 onOfferClick = (Function1) states;
            boolean regexes = composer.changed(this.state);
            Object onTabSelected2 = composer.rememberedValue();
            if (regexes || onTabSelected2 == empty) {
                // Variant 0 of ReportAction sends a HideOfferEvent, even though it fills the
                // onToggleFavorite argument.
                onTabSelected2 = new ReportAction(onTabSelected, this.state, tabLabel, 0);
                composer.updateRememberedValue(onTabSelected2);
            }
            Function0 onToggleFavorite = (Function0) onTabSelected2;
            boolean changedContext = composer.changed(this.state);
            Object changedTabs2 = composer.rememberedValue();
            if (changedContext || changedTabs2 == empty) {
                // Variant 1 sends a ReportOfferEvent and may add an ExpandGroupEvent.
                changedTabs2 = new ReportAction(onTabSelected, this.state, tabLabel, 1);
                composer.updateRememberedValue(changedTabs2);
            }
            Function0 onReportOffer = (Function0) changedTabs2;
            boolean changed = composer.changed(this.state);

            Object onTabLongClick = composer.rememberedValue();
            if (changed || onTabLongClick == empty) {
                onTabLongClick = new Http2ReaderTask(2, onTabSelected, tabLabel);
                composer.updateRememberedValue(onTabLongClick);
            }
            Function0 onHideOffer = (Function0) onTabLongClick;
            // No changed check guards this slot, so it is filled once and keeps the first
            // onTabSelected and context it saw.
            Object changedTabs3 = composer.rememberedValue();
            if (changedTabs3 == empty) {
                changedTabs3 = new MultiCallback(14, onTabSelected, context);
                composer.updateRememberedValue(changedTabs3);
            }
            // The two true values fill the boolean slots after onOfferClick. The last three ints
            // are OfferItem's change-flag words.
            ScreenComposablesKt.OfferItem(c, tabLabel, this.$minWidth, this.$maxWidth, onOfferClick, true, true, isFavorite, this.$scrollable, cashbackIcon, cashbackForegroundColor, cashbackBackgroundColor, this.$centered, onToggleFavorite, onReportOffer, onHideOffer, (Function1) changedTabs3, composer, 0x1b0000, 0x180000, 0x60000);

            // Must pair with startReplaceGroup(-1446230981) on every path that ran the body.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
