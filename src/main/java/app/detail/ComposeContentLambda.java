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
import rd.a0_2;

/**
 * The constructor takes kind last. Kind 0 expects an OfferUI, a FavoritesViewModel and a state.
 * Any other kind expects a SiteInfo, a Context and a PromocodesScreenViewModel.
 */
public final class ComposeContentLambda implements ge.e_2 {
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
        e1.t_2 $composer = (e1.t_2) composer;
        int $changed = ((Number) changed).intValue();
        FavoritesViewModel mediator = (FavoritesViewModel) second;
        e1.c3_2 state = (e1.c3_2) third;
        OfferUI request = (OfferUI) first;
        // The second argument is false only when the low two bits of $changed are binary 10, e.g.
        // 2 or 6. A 1 or 3 gives true.
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {
          re.c_2 selectedIds = ((ShareOffersState) state.getValue()).selectedIds;
          boolean requestChanged = $composer.f(request);
          boolean invalid = $composer.f(selectedIds) | requestChanged;
          Object inOwnOffersValue = $composer.L();
          e1.g_2 empty = e1.o_2.a;
          // inOwnOffers is recomputed only when f reports a change for request or selectedIds, or
          // L() returned the e1.o_2.a marker. Otherwise the earlier Boolean is reused.
          if (invalid || inOwnOffersValue == empty) {
            inOwnOffersValue =
                ((ShareOffersState) state.getValue()).selectedIds.contains(request.offer.id);
            $composer.i0(inOwnOffersValue);
          }
          boolean inOwnOffers = (Boolean) inOwnOffersValue;
          boolean toggleInvalid = $composer.h(mediator) | $composer.f(request);
          Object onCheckedChange = $composer.L();
          // A new kind 0 Http2ReaderTask replaces the stored toggle only when mediator or request
          // changes.
          if (toggleInvalid || onCheckedChange == empty) {
            onCheckedChange = new Http2ReaderTask(0, mediator, request);
            $composer.i0(onCheckedChange);
          }
          ComponentsKt.CheckBoxRow(
              s1.m_2.b, inOwnOffers, (ge.a) onCheckedChange, $composer, 390, 0);
        } else {
          $composer.R();
        }
        return a0_2.a;
      }
      default: {
        e1.t_2 $composer = (e1.t_2) composer;
        int $changed = ((Number) changed).intValue();
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {
          SiteInfo info = (SiteInfo) first;
          Context context = (Context) second;
          PromocodesScreenViewModel state = (PromocodesScreenViewModel) third;
          Object onBuyPromocode = $composer.L();
          // Only the marker check applies here, so the first MultiCallback stays even if context
          // or state later change.
          if (onBuyPromocode == e1.o_2.a) {
            onBuyPromocode = new MultiCallback(9, context, state);
            $composer.i0(onBuyPromocode);
          }
          PromoCodeComponents.PromoSiteInfo(info, (ge.c_2) onBuyPromocode, $composer, 390);
        } else {
          $composer.R();
        }
        return a0_2.a;
      }
    }
  }
}
