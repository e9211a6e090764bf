/*
 * Composable body for the share button bar, run as a function of composer and change flags. Kind 0
 * reads a loading flag from the MutableState in second and the ShareOffersState in third. While
 * the flag is true it shows a ShareButton whose ReloadAction sends a ShareOffer for the OfferUI in
 * first, using the FavoritesViewModel in fourth and the Context in fifth, and then clears the
 * flag. The body then places an ActionSheetButton aligned to the centre of the box. Any other kind
 * throws.
 */
package app.detail;

import app.ui.r2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import app.model.OfferUI;
import app.offers.ShareOffersState;
import app.search3.ComponentsKt;
import app.ui2.CompositeLambda;
import favorites.FavoritesViewModel;
import kotlin.Unit;

public final class ButtonBarContent implements kotlin.jvm.functions.Function2 {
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
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        OfferUI request = (OfferUI) first;
        State state = (State) third;
        MutableState loadingState = (MutableState) second;
        // When the low two bits of $changed equal 2, the caller reports nothing changed, so unless
        // forced the body is skipped and the previous output is kept.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
          $composer.startReplaceGroup(-768035783);
          boolean loading = (Boolean) loadingState.getValue();
          Object empty = e1.o_2.a;
          if (loading) {
            $composer.startReplaceGroup(-767994801);
            // The button is disabled whenever ShareOffersState reports loading, regardless of the
            // flag that made it visible.
            boolean enabled = !((ShareOffersState) state.getValue()).getLoading();
            String offerId = request.getOffer().getId();
            String siteName = request.getSiteInfo().getName();
            boolean invalid = $composer.changed(offerId) | $composer.changed(siteName);
            FavoritesViewModel mediator = (FavoritesViewModel) fourth;
            Context context = (Context) fifth;
            Object shareButtonCallback = $composer.rememberedValue();
            // The callback is rebuilt only when the offer id or site name changed, or when the
            // slot still holds empty. A new OfferUI with the same id and site name therefore keeps
            // the old callback and the request it captured.
            if (invalid || shareButtonCallback == empty) {
              shareButtonCallback = new ReloadAction(mediator, request, context, loadingState);
              $composer.updateRememberedValue(shareButtonCallback);
            }
            ComponentsKt.ShareButton(
                null, null, null, 0.0F, enabled, null, null, (Function0) shareButtonCallback,
                $composer, 0, 893);
            $composer.endReplaceGroup();
          } else {
            // An empty group with its own key keeps the group structure matched when the flag
            // flips between the two branches.
            $composer.startReplaceGroup(-766745501);
            $composer.endReplaceGroup();
          }
          // True only while sharing is loading and the flag is false. For example, loading with
          // the flag true gives false, so the share button and this one are not both active from
          // the same state.
          boolean showAction =
              ((ShareOffersState) state.getValue()).getLoading() && !(Boolean) loadingState.getValue();
          Modifier companionObject = s1.m_2.b;
          Alignment center = s1.c_2.e;
          Modifier modifier = r2_2.g(BoxScopeInstance.INSTANCE.align(companionObject, center), 23);
          // Remembered with no keys, so the callback built on first composition, with the
          // loadingState it captured then, is reused for the life of this slot.
          Object onDismiss = $composer.rememberedValue();
          if (onDismiss == empty) {
            onDismiss = new e1.n1_2(1, loadingState);
            $composer.updateRememberedValue(onDismiss);
          }
          ComponentsKt.ActionSheetButton(modifier, showAction, (Function0) onDismiss, $composer, 384, 0);
          $composer.endReplaceGroup();
        } else {
          $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default:
        // Kind 1 stands in ButtonBarContentKinds.java.
        throw new IllegalStateException("kind " + kind);
    }
  }
}
