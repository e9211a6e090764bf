/*
 * Forwards data from the captured OfferUI to the callback each time it is invoked, returning
 * Unit.INSTANCE.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.OfferUI;

public final class ValueCallbackAction implements Function0 {
    // Selects whether the site info or the offer id is passed on.
    public final int variant;
    public final Function1 callback;
    public final OfferUI offer;

    public ValueCallbackAction(Function1 function1, OfferUI offerUI, int i) {
        this.variant = i;
        this.callback = function1;
        this.offer = offerUI;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.offer.getSiteInfo());
                break;
            default:
                // Every variant other than 0 reaches this branch and sends getOffer().getId().
                this.callback.invoke(this.offer.getOffer().getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
