/*
 * Click callback for a promo code. Invoking it builds a PutClickInfo from the site id, the promo's
 * link and a message naming the source, passes it to the stored handler, and returns Unit.
 */
package app.promo;

import app.model.Promocode;
import app.model.PutClickInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoClickAction implements Function0<Object> {
    public final int type;
    public final Function1 onClick;
    public final int siteId;
    public final Promocode promo;
    public final String source;

    /**
     * The site id comes before type here, unlike the field order, and both are ints, so swapped
     * arguments still compile.
     */
    public PromoClickAction(int siteId, int type, Promocode promo, Function1 onClick, String source) {
        this.type = type;
        this.onClick = onClick;
        this.siteId = siteId;
        this.promo = promo;
        this.source = source;
    }

    // Every type reports the same click event.
    @Override
    public final Object invoke() {
        String str = this.promo.getLink();
        String strM = "Click on promocode from " + this.source;
        Function1 function1 = this.onClick;
        PutClickInfo putClickInfo = new PutClickInfo(this.siteId, null, null, str, strM);
        function1.invoke(putClickInfo);
        return Unit.INSTANCE;
    }
}
