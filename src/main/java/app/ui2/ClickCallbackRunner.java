package app.ui2;

import app.events.OpenOfferEvent;
import app.model.OffersGroupUi;
import app.model.PutClickInfo;

/**
 * Passes data taken from an offers group to the callback; the mode selects what is passed.
 */
public final class ClickCallbackRunner implements ge.a {
    public final int mode;
    public final ge.c_2 callback;
    public final OffersGroupUi source;

    public ClickCallbackRunner(ge.c_2 callback, OffersGroupUi source, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both pass siteInfo.id. Mode 2 passes a PutClickInfo, mode 3 the group
        // itself, and any other value, negatives included, an OpenOfferEvent.
        switch (mode) {
            case 0: {
                Integer id = source.siteInfo.id;
                callback.invoke(id);
                break;
            }
            case 1: {
                Integer id = source.siteInfo.id;
                callback.invoke(id);
                break;
            }
            case 2: {
                // Carries the same fields as the record ClickActionRunner builds in mode 0, but no
                // link call happens here.
                OffersGroupUi group;
                PutClickInfo click = new PutClickInfo(
                        (group = source).siteInfo.id,
                        group.query,
                        group.category,
                        group.linkToOpenOnClick,
                        j8.t_2.m("Click on ", source.siteInfo.name));
                callback.invoke(click);
                break;
            }
            case 3: {
                callback.invoke(source);
                break;
            }
            default: {
                OpenOfferEvent event = new OpenOfferEvent(source.siteInfo.id);
                callback.invoke(event);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
