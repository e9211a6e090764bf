package app.detail;

import android.content.Context;
import app.model.OfferUI;
import events.OpenOfferEvent;
import favorites.FavoritesViewModel;
import rd.a0_2;

/** Sends an open-offer event for the offer and clears the given flag. */
public final class ReloadAction implements ge.a {
  public final FavoritesViewModel mediator;
  public final OfferUI request;
  public final Context context;
  public final e1.y0 loading;

  public ReloadAction(
      FavoritesViewModel mediator,
      OfferUI request,
      Context context,
      e1.y0 loading) {
    this.mediator = mediator;
    this.request = request;
    this.context = context;
    this.loading = loading;
  }

  @Override
  public Object invoke() {
    // The event goes out before loading is cleared. If handleViewEvent throws, loading keeps its
    // current value.
    mediator.offersSearch.handleViewEvent(new OpenOfferEvent(context, request.offer.id));
    loading.setValue(false);
    return a0_2.a;
  }
}
