package app.detail;

import app.ui.r2_2;
import android.content.Context;
import app.model.OfferUI;
import app.offers.ShareOffersState;
import app.search3.ComponentsKt;
import app.ui2.CompositeLambda;
import favorites.FavoritesViewModel;
import rd.a0_2;

/**
 * Kind 0 expects an OfferUI, a loading flag, a share state, a FavoritesViewModel and a Context, in
 * that order. Any other kind uses the item-model layout.
 */
public final class ButtonBarContent implements ge.e_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public ButtonBarContent(
      Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        e1.t_2 $composer = (e1.t_2) composer;
        int $changed = ((Number) changed).intValue();
        OfferUI request = (OfferUI) first;
        e1.c3_2 state = (e1.c3_2) third;
        e1.y0 loadingState = (e1.y0) second;
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {
          $composer.X(-768035783);
          boolean loading = (Boolean) loadingState.getValue();
          e1.g_2 empty = e1.o_2.a;
          // Both branches pass their own key to X and close with p(false), so the calls pair up
          // whichever branch runs.
          if (loading) {
            $composer.X(-767994801);
            // The share button appears only while loadingState is true. It is disabled while the
            // share state is loading.
            boolean enabled = !((ShareOffersState) state.getValue()).loading;
            String offerId = request.offer.id;
            String siteName = request.siteInfo.name;
            boolean invalid = $composer.f(offerId) | $composer.f(siteName);
            FavoritesViewModel mediator = (FavoritesViewModel) fourth;
            Context context = (Context) fifth;
            Object shareButtonCallback = $composer.L();
            // ReloadAction is rebuilt only when offerId or siteName changes. A new mediator,
            // context or loadingState alone keeps the old one.
            if (invalid || shareButtonCallback == empty) {
              shareButtonCallback = new ReloadAction(mediator, request, context, loadingState);
              $composer.i0(shareButtonCallback);
            }
            ComponentsKt.ShareButton(
                null, null, null, 0.0F, enabled, null, null, (ge.a) shareButtonCallback,
                $composer, 0, 893);
            $composer.p(false);
          } else {
            $composer.X(-766745501);
            $composer.p(false);
          }
          // Needs the share state loading and loadingState false, the reverse of the loadingState
          // test above.
          boolean showAction =
              ((ShareOffersState) state.getValue()).loading && !(Boolean) loadingState.getValue();
          s1.m_2 companionObject = s1.m_2.b;
          s1.h_2 center = s1.c_2.e;
          s1.p_2 modifier = r2_2.g(a0.t_2.a.a(companionObject, center), 23);
          Object onDismiss = $composer.L();
          // Built from the marker check alone, so it keeps the loadingState captured on the first
          // run.
          if (onDismiss == empty) {
            onDismiss = new e1.n1_2(1, loadingState);
            $composer.i0(onDismiss);
          }
          ComponentsKt.ActionSheetButton(modifier, showAction, (ge.a) onDismiss, $composer, 384, 0);
          // Closes the X(-768035783) key opened before the branch.
          $composer.p(false);
        } else {
          $composer.R();
        }
        return a0_2.a;
      }
      default: {
        e1.t_2 $composer = (e1.t_2) composer;
        int $changed = ((Number) changed).intValue();
        u5.n_2 provider = (u5.n_2) this.second;
        t5.j itemModel = (t5.j) this.first;
        // Unlike kind 0, this path goes to R() only when the low two bits are 10 and A() also
        // returns true.
        if (($changed & 3) == 2 && $composer.A()) {
          $composer.R();
        } else {
          boolean invalid = $composer.h(itemModel) | $composer.h(provider);
          q1.p_2 callbacks = (q1.p_2) this.fourth;
          Object effect = $composer.L();
          // The effect is rebuilt when itemModel or provider changes. A change in callbacks alone
          // keeps the earlier one.
          if (invalid || effect == e1.o_2.a) {
            effect = new CompositeLambda(callbacks, itemModel, provider, 19);
            $composer.i0(effect);
          }
          e1.j.c(itemModel, (ge.c_2) effect, $composer);
          ie.a.b(
              itemModel,
              (p1.c_2) this.third,
              m1.l_2.c(-497631156, new u5.l_2(0, (u5.m_2) this.fifth, itemModel), $composer),
              $composer,
              384);
        }
        return a0_2.a;
      }
    }
  }
}
