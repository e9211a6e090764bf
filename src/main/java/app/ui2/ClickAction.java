package app.ui2;

import android.content.Context;

import app.actions.CloseClick;
import app.actions.SearchResultClick;
import app.model.OffersGroupUi;
import app.model.PutClickInfo;
import app.model.SiteInfo;

import com.google.android.gms.internal.measurement.g5_2;

/**
 * Kind 0 and the default case read an OffersGroupUi or SiteInfo from state; kind 1 writes false
 * into it. The four-argument constructor takes kind from the caller, so any value other than 0 or
 * 1 falls to the SiteInfo case.
 */
public final class ClickAction implements ge.a {
    public final int kind;
    public final e1.y0 state;
    public final Context context;
    public final ge.c_2 onResult;

    public ClickAction(e1.y0 state, Context context, ge.c_2 onResult, int i) {
        this.kind = i;
        this.state = state;
        this.context = context;
        this.onResult = onResult;
    }

    public ClickAction(ge.c_2 onResult, Context context, e1.y0 state) {
        this.kind = 1;
        this.onResult = onResult;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OffersGroupUi it = (OffersGroupUi) this.state.getValue();
                // A null group does nothing; a non-null group must carry a non-null siteInfo or
                // building the PutClickInfo throws.
                if (it != null) {
                    String url = it.linkToOpenOnClick;
                    // The link goes to g5_2.C before onResult is called.
                    g5_2.C(this.context, url);
                    PutClickInfo info = new PutClickInfo(it.siteInfo.id, it.query, it.category, it.linkToOpenOnClick, null);
                    this.onResult.invoke(info);
                }
                return rd.a0_2.a;
            }

            case 1: {
                // state becomes false before CloseClick is sent, so the callback sees it already
                // cleared.
                this.state.setValue(false);
                CloseClick action = new CloseClick(this.context);
                this.onResult.invoke(action);
                return rd.a0_2.a;
            }

            default: {
                SiteInfo it = (SiteInfo) this.state.getValue();
                if (it != null) {
                    String url = it.url;
                    g5_2.C(this.context, url);
                    // The link handed to g5_2.C is url, while the recorded click carries
                    // partnerUrl.
                    SearchResultClick action = new SearchResultClick(new PutClickInfo(it.id, null, null, it.partnerUrl, null));
                    this.onResult.invoke(action);
                }
                return rd.a0_2.a;
            }
        }
    }
}
