/*
 * Two composable bodies chosen by kind. Kind 0 draws a CheckBoxRow for the OfferUI in first,
 * checked when its offer id is in the ShareOffersState selection read from third. It toggles
 * through an Http2ReaderTask that sends ToggleOffer via the FavoritesViewModel in second. Any
 * other kind draws PromoSiteInfo for the SiteInfo in first, with a MultiCallback built from the
 * Context in second and the view model in third.
 */
package app.detail;

import android.content.Context;
import app.collect.PromocodesScreenViewModel;
import app.model.OfferUI;
import app.model.SiteInfo;
import app.offers.ShareOffersState;
import app.promo.PromoCodeComponents;
import app.search3.ComponentsKt;
import app.ui2.MultiCallback;
import favorites.FavoritesViewModel;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public ComposeContentLambda(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int $changed = ((Number) changed).intValue();
        FavoritesViewModel mediator = (FavoritesViewModel) second;
        androidx.compose.runtime.State state = (androidx.compose.runtime.State) third;
        OfferUI request = (OfferUI) first;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
          kotlinx.collections.immutable.ImmutableSet selectedIds = ((ShareOffersState) state.getValue()).getSelectedOffersId();
          boolean requestChanged = $composer.changed(request);
          // A bitwise or makes both changed calls run on every pass; a short-circuit or would skip
          // the second call and leave its stored key out of step.
          boolean invalid = $composer.changed(selectedIds) | requestChanged;
          Object inOwnOffersValue = $composer.rememberedValue();
          Object empty = e1.o_2.a;
          if (invalid || inOwnOffersValue == empty) {
            // Membership is recomputed only when the selection set or the request changed. Adding
            // the offer's id to the selection reruns this and stores true, which then checks the
            // box.
            inOwnOffersValue =
                ((ShareOffersState) state.getValue()).getSelectedOffersId().contains(request.getOffer().getId());
            $composer.updateRememberedValue(inOwnOffersValue);
          }
          boolean inOwnOffers = (Boolean) inOwnOffersValue;
          // changedInstance compares the view model by identity, while the request goes through
          // changed.
          boolean toggleInvalid = $composer.changedInstance(mediator) | $composer.changed(request);
          Object onCheckedChange = $composer.rememberedValue();
          if (toggleInvalid || onCheckedChange == empty) {
            onCheckedChange = new Http2ReaderTask(0, mediator, request);
            $composer.updateRememberedValue(onCheckedChange);
          }
          ComponentsKt.CheckBoxRow(
              s1.m_2.b, inOwnOffers, (kotlin.jvm.functions.Function0) onCheckedChange, $composer, 390, 0);
        } else {
          $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int $changed = ((Number) changed).intValue();
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
          SiteInfo info = (SiteInfo) first;
          Context context = (Context) second;
          PromocodesScreenViewModel state = (PromocodesScreenViewModel) third;
          Object onBuyPromocode = $composer.rememberedValue();
          // Remembered with no keys, so the context and view model captured on first composition
          // stay in the callback even if later compositions pass different ones.
          if (onBuyPromocode == e1.o_2.a) {
            onBuyPromocode = new MultiCallback(9, context, state);
            $composer.updateRememberedValue(onBuyPromocode);
          }
          PromoCodeComponents.PromoSiteInfo(info, (kotlin.jvm.functions.Function1) onBuyPromocode, $composer, 390);
        } else {
          $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
