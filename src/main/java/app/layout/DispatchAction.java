/*
 * Action that clears a boolean MutableState, then hands a ShareOffer built from the offer's id and
 * the context to a callback. Every kind runs the same body.
 */
package app.layout;

import android.content.Context;
import app.model.OfferUI;
import app.viewevents.ShareOffer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0<Object> {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public DispatchAction(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      default: {
        Function1 onOpenOffer = (Function1) first;
        OfferUI offer = (OfferUI) second;
        Context context = (Context) third;
        ((MutableState) fourth).setValue(Boolean.FALSE);
        String id = offer.getOffer().getId();
        onOpenOffer.invoke(new ShareOffer(id, context));
        return Unit.INSTANCE;
      }
    }
  }
}
