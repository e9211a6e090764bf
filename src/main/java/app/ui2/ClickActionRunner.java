/*
 * Hands the context and an offers group's link to g5_2.C, then builds a click record from the same
 * group and passes it to the stored Function1 callback. The mode fixed at construction picks the
 * record. Mode 0 gives a PutClickInfo with site id, query, category, link and a label from
 * j8.t_2.m. Any other mode gives a SearchResultClick wrapping a PutClickInfo whose query and
 * category are null. invoke returns kotlin.Unit.INSTANCE in both cases.
 */
package app.ui2;

import android.content.Context;

import app.search.SearchResultClick;
import app.model.OffersGroupUi;
import app.model.PutClickInfo;
import app.model.SiteInfo;
import com.google.android.gms.internal.measurement.g5_2;

/**
 * Opens the offers group's link and passes a click record to the callback.
 */
public final class ClickActionRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final OffersGroupUi source;
    public final kotlin.jvm.functions.Function1 callback;

    public ClickActionRunner(Context context, OffersGroupUi source, kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                OffersGroupUi group = source;
                String linkToOpenOnClick = group.getLinkToOpenOnClick();
                // g5_2.C runs before the record is built, so if it throws the callback is never
                // reached.
                g5_2.C(context, linkToOpenOnClick);
                SiteInfo siteInfo = group.getSiteInfo();
                PutClickInfo click = new PutClickInfo(
                        group.getSiteInfo().getId(),
                        group.getQuery(),
                        group.getCategory(),
                        group.getLinkToOpenOnClick(),
                        j8.t_2.m("Click on ", siteInfo.getName())
                );
                callback.invoke(click);
                break;
            }
            // Every mode except 0 lands here, so 1 and 7 behave the same; only the site id, link
            // and label reach the wrapped PutClickInfo.
            default: {
                OffersGroupUi group = source;
                String linkToOpenOnClick = group.getLinkToOpenOnClick();
                g5_2.C(context, linkToOpenOnClick);
                SiteInfo siteInfo = group.getSiteInfo();
                SearchResultClick click = new SearchResultClick(
                        new PutClickInfo(
                                siteInfo.getId(),
                                null,
                                null,
                                group.getLinkToOpenOnClick(),
                                j8.t_2.m("Click on ", siteInfo.getName())));
                callback.invoke(click);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
