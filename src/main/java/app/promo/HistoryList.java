/*
 * Renders one item of a lazy list for either of two item kinds, chosen by the type fixed at
 * construction. Type 0 reads items as promo codes and owner as the site, and draws a promo code
 * row. Any other type reads items as story groups and owner as a list whose last index decides the
 * end padding and the trailing spacer. Each call looks up the item at the given index, skips work
 * when the composer reports nothing changed, and returns the shared unit value.
 */
package app.promo;

import androidx.compose.runtime.Composer;

import app.model.Promocode;
import app.model.SiteInfo;

import app.search.ui.SearchScreens;

import app.ui.PaddingModifiers;
import app.ui.SizeModifiers;

import kotlin.collections.CollectionsKt;

import app.util.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import java.util.List;

import nh.StoriesGroup;

import storyactions.StoryClickAction;

import strings.HashHelper;

public final class HistoryList implements Function4 {
    /**
     * For type 0 a list of Promocode, otherwise a list of StoriesGroup, indexed by the position
     * each invoke call receives.
     */
    public final List items;
    /**
     * A SiteInfo for type 0; otherwise a List whose last index, not that of items, marks the final
     * item.
     */
    public final Object owner;
    public final Function1 onItemClick;
    public final int type;

    /**
     * Both switch branches assign the same values, so type only changes what invoke does.
     */
    public HistoryList(List list, Object obj, Function1 function1, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.items = list;
                this.owner = obj;
                this.onItemClick = function1;
                break;
            default:
                this.items = list;
                this.owner = obj;
                this.onItemClick = function1;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.type) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // When the caller left the scope's bits clear, this records 4 if the scope changed
                // and 2 if not; the next check fills bits for the index the same way with 32 or
                // 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // When the masked flags equal 146, no tracked input changed, so the body is
                // skipped and the previous output is kept; any other value renders the row.
                if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
                    Promocode promocode = (Promocode) this.items.get(iIntValue);
                    composer.startReplaceGroup(1974289061);
                    // Site id and name are read from owner, so owner must be a SiteInfo here or
                    // the cast throws.
                    PromoCodeComponents.PromoCodeRow(((SiteInfo) this.owner).getId(), ((SiteInfo) this.owner).getName(), promocode, this.onItemClick, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                // The cast happens before the skip check, so an owner that is not a List fails
                // even when the body would be skipped.
                List offerList = (List) this.owner;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    StoriesGroup storiesGroup = (StoriesGroup) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(1864174096);
                    // Index 0 is tested first, so a single-item list gets only the start padding
                    // of 16 and no end padding.
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The first and last items get outer padding on their open side.
                    Modifier modifierB = iIntValue3 == 0 ? PaddingModifiers.padding(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14) : iIntValue3 == CollectionsKt.getLastIndex(offerList) ? PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 16, 0.0f, 11) : modifierCompanion;
                    String str = storiesGroup.getIcon();
                    String strM = HashHelper.concat("История ", storiesGroup.getTitle());
                    boolean z8 = storiesGroup.getWasViewed();
                    // Rebuilt whenever the item or the callback at this index changes.
                    boolean zChanged = composer2.changed(this.onItemClick) | composer2.changed(storiesGroup);
                    // rememberedValue reads the next slot in sequence, so this read must happen in
                    // the same order on every composition.
                    Object objL = composer2.rememberedValue();
                    if (zChanged || objL == Composer.Companion.getEmpty()) {
                        objL = new StoryClickAction(1, this.onItemClick, storiesGroup);
                        composer2.updateRememberedValue(objL);
                    }
                    SearchScreens.storyItem(modifierB, str, strM, (Function0) objL, z8, composer2, 3072);
                    // A 5-wide spacer follows every item except the last one of owner; the empty
                    // group in the else branch keeps the group structure the same either way.
                    if (iIntValue3 != CollectionsKt.getLastIndex(offerList)) {
                        composer2.startReplaceGroup(1864860249);
                        PaddingModifiers.space(composer2, SizeModifiers.width(modifierCompanion, 5));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1864943856);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
