/*
 * Click action for the share button in ButtonBarContent. It holds the view model, the offer, the
 * context and the flag whose true value makes that button visible.
 */
package app.detail;

import android.content.Context;
import app.model.OfferUI;
import app.viewevents.ShareOffer;
import androidx.compose.runtime.MutableState;
import favorites.FavoritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The share button's action: sends a share event for the offer and clears the given flag. */
public final class ReloadAction implements Function0<Object> {
  public final FavoritesViewModel mediator;
  public final OfferUI request;
  public final Context context;
  public final MutableState loading;

  public ReloadAction(
      FavoritesViewModel mediator,
      OfferUI request,
      Context context,
      MutableState loading) {
    this.mediator = mediator;
    this.request = request;
    this.context = context;
    this.loading = loading;
  }

  @Override
  public Object invoke() {
    mediator.getOffersSearch().handleViewEvent(new ShareOffer(request.getOffer().getId(), context));
    // Setting the flag false after the event is handed off makes ButtonBarContent drop the share
    // button on its next composition.
    loading.setValue(false);
    return Unit.INSTANCE;
  }
}
