package app.ui2;

import app.ui.l2_2;
import app.ui.n2_2;
import app.ui.r2_2;

import android.content.Context;

import app.browser.BrowserButtons;
import app.filter.sheet.FilterSheetKt;
import app.layout.OnboardingScreensKt;
import app.model.OffersGroupBase;
import app.promocodes.PromoItemContent;
import app.search.ui.SearchScreens;
import app.search3.ComponentsKt;
import app.sheets.SettingsSheetsKt;
import app.theme.AppColorPalettes;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.theme.AppTypography;
import nh.City;
import app.ui.ComposableContentStub;
import app.ui.StopSearchButtonState;
import app.webview.WebViewEventHandler;
import app.webview.WebViewFactoryLambda;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;

import app.compose.effects.c3_2;
import app.compose.effects.d3_2;

import java.util.Map;

import ru.selvorio.R;

import app.navigation3.x3_2;

/**
 * Kind 6 of the R8-merged ContentLambda2, moved out whole (build/excluded.txt says why; it is built by
 * ContentLambda2's constructors); ContentLambda2 keeps the other kinds.
 */
public final class ContentLambda2Kinds implements ge.e_2 {
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ContentLambda2Kinds(int caseId, Object first, Object second, Object third, Object fourth) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.caseId) {
         case 6: {
            s1.p_2 baseModifier = (s1.p_2) this.first;
            e1.y0 state = (e1.y0) this.second;
            m1.f_2 content = (m1.f_2) this.third;
            p0.c_2 overlay = (p0.c_2) this.fourth;
            e1.t_2 composer = (e1.t_2) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // The callback is built only when nothing is cached yet. It therefore keeps the
               // state instance it was first created with.
               Object positionCallback = composer.L();
               e1.g_2 empty = e1.o_2.a;
               if (positionCallback == empty) {
                  positionCallback = new StateAction(state, 9);
                  composer.i0(positionCallback);
               }
               s1.p_2 boxModifier = q2.z_2.n(baseModifier, (ge.c_2) positionCallback);
               q2.t0_2 boxPolicy = a0.o_2.d(s1.c_2.a, true);
               int keyHash = Long.hashCode(composer.T);
               e1.p1_2 localMap = composer.l();
               s1.p_2 materialized = s1.a.c(composer, boxModifier);
               s2.f_2 factory = s2.g_2.b;
               composer.b0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               e1.j.D(composer, s2.g_2.f, boxPolicy);
               e1.j.D(composer, s2.g_2.e, localMap);
               e1.j.v(composer, keyHash, s2.g_2.g);
               e1.j.z(composer, s2.g_2.h);
               e1.j.D(composer, s2.g_2.d, materialized);
               // Content is emitted before the overlay, so the overlay is placed after it inside
               // the same box.
               content.invoke(composer, 0);
               // Cached like positionCallback, and built once from the same state.
               Object onAction = composer.L();
               if (onAction == empty) {
                  onAction = new ContextActionsHolder(state, 8);
                  composer.i0(onAction);
               }
               overlay.b((ge.a) onAction, composer, 6);
               composer.p(true);
            } else {
               composer.R();
            }
            break;
         }
         default:
            throw new IllegalArgumentException("ContentLambda2Kinds kind " + this.caseId);
      }
      // Cases that only delegate break out of the switch to this point. They return the same value
      // as the cases that return directly.
      return rd.a0_2.a;
   }
}
