/*
 * Handles an action on one offer in an offers group. It sends a HideOfferEvent (variant 0) or a
 * ReportOfferEvent (any other variant) through onSelect. It then counts the group's offers that
 * are still Shown, and if there are fewer than two it also sends an ExpandGroupEvent for the
 * group's site.
 */
package app.favorite;

import app.model.Offer;
import app.model.OffersGroupUi;
import app.model.VisibilityState;

import lang.UnitValue;

import app.search.ExpandGroupEvent;
import events.HideOfferEvent;
import events.ReportOfferEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final OffersGroupUi state;
    public final Offer tab;

    public ReportAction(Function1 function1, OffersGroupUi offerGroup, Offer offer, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.state = offerGroup;
        this.tab = offer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OffersGroupUi offerGroup = this.state;
                Offer offer = this.tab;
                this.onSelect.invoke(new HideOfferEvent(offerGroup.getSiteInfo().getId(), offer.getId()));
                // The offers come from the group object captured at construction, not from any
                // state produced by the event just sent.
                Iterable iterable = offerGroup.getOffers();
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Keeps only offers whose visibility is exactly VisibilityState.Shown and
                    // leaves out every other state.
                    if (((Offer) next).getVisibility() == VisibilityState.Shown) {
                        arrayList.add(next);
                    }
                }
                // Example: three offers with one Shown gives size 1, so an ExpandGroupEvent
                // follows. Two Shown gives 2, and no extra event is sent. An empty group gives 0
                // and also triggers it.
                if (arrayList.size() < 2) {
                    this.onSelect.invoke(new ExpandGroupEvent(offerGroup.getSiteInfo().getId()));
                }
                return UnitValue.INSTANCE;
            default:
                OffersGroupUi offerGroup2 = this.state;
                Offer offer2 = this.tab;
                // Same flow as variant 0, but the first event is a ReportOfferEvent.
                this.onSelect.invoke(new ReportOfferEvent(offerGroup2.getSiteInfo().getId(), offer2.getId()));
                Iterable iterable2 = offerGroup2.getOffers();
                ArrayList arrayList2 = new ArrayList<>();
                Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    if (((Offer) next2).getVisibility() == VisibilityState.Shown) {
                        arrayList2.add(next2);
                    }
                }
                if (arrayList2.size() < 2) {
                    this.onSelect.invoke(new ExpandGroupEvent(offerGroup2.getSiteInfo().getId()));
                }
                return UnitValue.INSTANCE;
        }
    }
}
