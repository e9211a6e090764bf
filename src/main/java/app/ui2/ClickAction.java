/*
 * Handles one of three click behaviours chosen by kind, each reading or writing the shared
 * MutableState and then reporting a result object through onResult. Kind 0 reads an OffersGroupUi,
 * kind 1 clears a flag and reports a CloseClick, and every other kind reads a SiteInfo. Kind 0 and
 * the default kind also hand the context and a URL to g5_2.C before reporting.
 */
package app.ui2;

import android.content.Context;

import app.actions.CloseClick;
import app.search.SearchResultClick;
import app.model.OffersGroupUi;
import app.model.PutClickInfo;
import app.model.SiteInfo;

import com.google.android.gms.internal.measurement.g5_2;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds an OffersGroupUi for kind 0, a boolean for kind 1 and a SiteInfo for any other kind; a
     * value of another type makes the cast in invoke throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState state;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onResult;

    public ClickAction(androidx.compose.runtime.MutableState state, Context context, kotlin.jvm.functions.Function1 onResult, int i) {
        this.kind = i;
        this.state = state;
        this.context = context;
        this.onResult = onResult;
    }

    /**
     * Always builds the kind 1 close action, while the four-argument constructor accepts any kind.
     */
    public ClickAction(kotlin.jvm.functions.Function1 onResult, Context context, androidx.compose.runtime.MutableState state) {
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
                // A null state value skips both the URL hand-off and the callback, but invoke
                // still returns Unit.
                if (it != null) {
                    String url = it.getLinkToOpenOnClick();
                    g5_2.C(this.context, url);
                    // For kind 0, onResult receives the PutClickInfo itself rather than a wrapper
                    // around it.
                    PutClickInfo info = new PutClickInfo(it.getSiteInfo().getId(), it.getQuery(), it.getCategory(), it.getLinkToOpenOnClick(), null);
                    this.onResult.invoke(info);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // The state is set to false before onResult runs, so the callback already sees the
                // cleared flag.
                this.state.setValue(false);
                CloseClick action = new CloseClick(this.context);
                this.onResult.invoke(action);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                SiteInfo it = (SiteInfo) this.state.getValue();
                if (it != null) {
                    String url = it.getUrl();
                    g5_2.C(this.context, url);
                    // The URL handed to g5_2.C comes from getUrl, while the recorded click carries
                    // getPartnerUrl, and the info is wrapped in SearchResultClick before it
                    // reaches onResult.
                    SearchResultClick action = new SearchResultClick(new PutClickInfo(it.getId(), null, null, it.getPartnerUrl(), null));
                    this.onResult.invoke(action);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
