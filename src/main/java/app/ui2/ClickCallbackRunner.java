/*
 * Passes one value taken from an offers group to the stored Function1 callback and returns
 * kotlin.Unit.INSTANCE. The constructor's mode selects the value: the site id for modes 0 and 1, a
 * PutClickInfo for mode 2, the group itself for mode 3, and an OpenOfferEvent built from the site
 * id for every other mode.
 */
package app.ui2;

import app.events.OpenOfferEvent;
import app.model.OffersGroupUi;
import app.model.PutClickInfo;

/**
 * Passes data taken from an offers group to the callback; the mode selects what is passed.
 */
public final class ClickCallbackRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final OffersGroupUi source;

    public ClickCallbackRunner(kotlin.jvm.functions.Function1 callback, OffersGroupUi source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Integer id = source.getSiteInfo().getId();
                callback.invoke(id);
                break;
            }
            case 1: {
                Integer id = source.getSiteInfo().getId();
                callback.invoke(id);
                break;
            }
            case 2: {
                OffersGroupUi group;
                // Same fields and label as the mode 0 record in ClickActionRunner, but g5_2.C is
                // not called first.
                PutClickInfo click = new PutClickInfo(
                        (group = source).getSiteInfo().getId(),
                        group.getQuery(),
                        group.getCategory(),
                        group.getLinkToOpenOnClick(),
                        j8.t_2.m("Click on ", source.getSiteInfo().getName()));
                callback.invoke(click);
                break;
            }
            case 3: {
                callback.invoke(source);
                break;
            }
            // Mode 4 and any value outside 0 to 3, negatives included, end here.
            default: {
                OpenOfferEvent event = new OpenOfferEvent(source.getSiteInfo().getId());
                callback.invoke(event);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
