package app.viewmodel;

import app.model.SiteInfo;
import java.util.List;

/**
 * The main tab's state (SearchState) under the names DetailBodyLambda mode 2 reads: loading is the
 * push flag, error whether to explain notifications, site the shop picked and items the ids of the
 * favourite offers.
 */
public abstract class SearchUiState {
   public final boolean loading;
   public final boolean error;
   public final SiteInfo site;
   public final List<String> items;

   protected SearchUiState(boolean loading, boolean error, SiteInfo site, List<String> items) {
      this.loading = loading;
      this.error = error;
      this.site = site;
      this.items = items;
   }
}
