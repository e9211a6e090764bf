/*
 * Turns a click into a single callback call, and the constructor used decides which path runs. The
 * single-offer path sends the offer's id either to callback or to a second function. The group
 * path sends one of two events to callback. It sends a SearchTextEvent built from the Offer held
 * in a MutableState, or an OpenOfferEvent for the group's first shown offer.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.Offer;
import app.model.OfferUI;
import app.model.OffersGroupUi;
import app.model.VisibilityState;
import events.OpenOfferEvent;
import events.SearchTextEvent;

import java.util.ArrayList;

public final class ClickHandler implements Function0 {
    // 0 handles a single offer, 1 an offers group.
    public final int variant;
    /**
     * Variant 0 keeps the fallback Function1 here, and variant 1 keeps the OffersGroupUi.
     */
    public final Object first;
    /**
     * When true, the id or the SearchTextEvent goes to callback. When false, variant 0 sends the
     * id to first and variant 1 builds an OpenOfferEvent.
     */
    public final boolean flag;
    /**
     * Receives every event in variant 1, and receives the id in variant 0 only when flag is true.
     */
    public final Function1 callback;
    /**
     * Variant 0 keeps the OfferUI here, and variant 1 keeps the MutableState whose value is read
     * as an Offer.
     */
    public final Object second;

    public ClickHandler(boolean z, Function1 function1, OfferUI offerUI, Function1 function12) {
        this.variant = 0;
        this.flag = z;
        this.callback = function1;
        this.second = offerUI;
        this.first = function12;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        Object obj;
        Unit unitValue;
        switch (this.variant) {
            case 0:
                OfferUI offerUI = (OfferUI) this.second;
                Function1 function12 = (Function1) this.first;
                // Both branches pass the same offer id, and only the receiving function differs.
                if (this.flag) {
                    function1 = this.callback;
                    obj = offerUI.getOffer().getId();
                    function12 = function1;
                } else {
                    obj = offerUI.getOffer().getId();
                }
                function12.invoke(obj);
                unitValue = Unit.INSTANCE;
                break;
            default:
                OffersGroupUi offersGroupUi = (OffersGroupUi) this.first;
                MutableState composeStateHolder = (MutableState) this.second;
                if (this.flag) {
                    this.callback.invoke(new SearchTextEvent(((Offer) composeStateHolder.getValue()).getId()));
                } else {
                    // Keeps the offers whose visibility is Shown, in list order. For the offers A
                    // not shown, B shown and C shown, the event carries B's id.
                    Iterable iterable = offersGroupUi.getOffers();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        Offer offer = (Offer) obj2;
                        if (offer.getVisibility() == VisibilityState.Shown) {
                            arrayList.add(obj2);
                        }
                    }
                    // If no offer is Shown the list is empty and get(0) throws
                    // IndexOutOfBoundsException, so this path needs at least one visible offer in
                    // the group.
                    String str = ((Offer) arrayList.get(0)).getId();
                    this.callback.invoke(new OpenOfferEvent(offersGroupUi.getSiteInfo(), str));
                }
                unitValue = Unit.INSTANCE;
                break;
        }
        return unitValue;
    }

    public ClickHandler(boolean z, Function1 function1, OffersGroupUi offersGroupUi, MutableState composeStateHolder) {
        this.variant = 1;
        this.flag = z;
        this.callback = function1;
        this.first = offersGroupUi;
        this.second = composeStateHolder;
    }
}
