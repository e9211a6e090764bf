/*
 * On click, hands a URL and the Context to g5_2.C, then reports the click through onEvent as a
 * PutClickInfo. The report carries an id, the query, the category, the same URL and the label
 * "Click on offer". Variant 0 uses the referenced site URL with the site id. Variant 1 uses that
 * URL with the offer's sid, and any other variant the offer's own URL with the site id.
 */
package app.ui2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.Offer;
import app.model.OfferUI;
import app.model.PutClickInfo;

import com.google.android.gms.internal.measurement.g5_2;

public final class OfferClickAction implements Function0 {
    // Selects which offer link is opened and reported.
    public final int variant;
    public final Context context;
    public final OfferUI offer;
    public final Function1 onEvent;

    public OfferClickAction(Context context, OfferUI offerUI, Function1 function1, int i) {
        this.variant = i;
        this.context = context;
        this.offer = offerUI;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OfferUI offerUI = this.offer;
                String str = offerUI.getSiteUrlWithReference();
                Context context = this.context;
                // g5_2.C runs before the event is built, so if it throws, no click is reported.
                g5_2.C(context, str);
                this.onEvent.invoke(new PutClickInfo(offerUI.getSiteInfo().getId(), offerUI.getQuery(), offerUI.getCategory(), offerUI.getSiteUrlWithReference(), "Click on offer"));
                break;
            case 1:
                OfferUI offerUI2 = this.offer;
                String str2 = offerUI2.getSiteUrlWithReference();
                Context context2 = this.context;
                g5_2.C(context2, str2);
                // Only this variant reports the offer's sid rather than the site info id.
                this.onEvent.invoke(new PutClickInfo(offerUI2.getOffer().getSid(), offerUI2.getQuery(), offerUI2.getCategory(), offerUI2.getSiteUrlWithReference(), "Click on offer"));
                break;
            default:
                OfferUI offerUI3 = this.offer;
                Offer offer = offerUI3.getOffer();
                String str3 = offer.getUrl();
                Context context3 = this.context;
                g5_2.C(context3, str3);
                this.onEvent.invoke(new PutClickInfo(offerUI3.getSiteInfo().getId(), offerUI3.getQuery(), offerUI3.getCategory(), offer.getUrl(), "Click on offer"));
                break;
        }
        return Unit.INSTANCE;
    }
}
