/*
 * No-argument actions, chosen by kind, that each forward one event and always return Unit. Kind 0
 * sends ToggleOffer with the offer id to the view model's offer search. Kind 1 wraps a
 * StoriesGroup in ItemState for a callback. Kind 2 passes a SearchTextEvent built from an Offer's
 * id to a handler. Any other kind does nothing.
 */
package app.detail;

import app.model.Offer;
import app.model.OfferUI;
import nh.StoriesGroup;
import events.SearchTextEvent;
import app.viewevents.ToggleOffer;
import favorites.FavoritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.viewmodel.ItemState;

/**
 * Runs one of three actions chosen by kind; each dispatches a UI event. The R8-merged kind that
 * read HTTP/2 frames is Http2ReaderTaskKinds.
 */
public final class Http2ReaderTask implements Function0<Object> {
  public final int kind;
  public final Object first;
  public final Object second;

  public Http2ReaderTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        FavoritesViewModel mediator = (FavoritesViewModel) first;
        OfferUI request = (OfferUI) second;
        mediator.getOffersSearch()
            .handleViewEvent(new ToggleOffer(request.getOffer().getId()));
        return Unit.INSTANCE;
      }
      case 1: {
        Function1<Object, Object> onClick = (Function1<Object, Object>) first;
        StoriesGroup group = (StoriesGroup) second;
        onClick.invoke(new ItemState(group));
        return Unit.INSTANCE;
      }
      case 2: {
        Function1<Object, Object> handle = (Function1<Object, Object>) first;
        Offer event = (Offer) second;
        handle.invoke(new SearchTextEvent(event.getId()));
        return Unit.INSTANCE;
      }
    }
    return Unit.INSTANCE;
  }
}
