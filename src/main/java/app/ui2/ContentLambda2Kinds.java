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
 * Kinds 6 and 11 of the R8-merged ContentLambda2, moved out whole (build/excluded.txt says why; kind 6 is
 * built by ContentLambda2's constructors); ContentLambda2 keeps the other kinds.
 */
public final class ContentLambda2Kinds implements ge.e_2 {
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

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
               ru.selvorio.R();
            }
            return rd.a0_2.a;
         }
         case 11: {
            WebViewEventHandler eventHandler = (WebViewEventHandler) this.first;
            ge.a onClose = (ge.a) this.third;
            ge.a onPrimaryAction = (ge.a) this.fourth;
            e1.y0 secondaryVisibleState = (e1.y0) this.second;
            e1.t_2 composer = (e1.t_2) composerObject;
            int changed = (Integer) changedObject;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               s1.m_2 companion = s1.m_2.b;
               s1.p_2 fillWidth = r2_2.b(companion, 1.0F);
               long background = ((AppColors) composer.j(AppTheme.localColors)).background;
               z1.i0_2 rectangle = z1.y_2.b;
               s1.p_2 columnModifier = u.m_2.f(fillWidth, background, rectangle);
               a0.e_2 top = a0.j.c;
               s1.f_2 start = s1.c_2.m;
               a0.z_2 columnPolicy = a0.x_2.a(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               e1.p1_2 localMap = composer.l();
               s1.p_2 materialized = s1.a.c(composer, columnModifier);
               s2.f_2 factory = s2.g_2.b;
               composer.b0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               s2.e_2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, columnPolicy);
               s2.e_2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               s2.e_2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               s2.d_2 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               s2.e_2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               q2.t0_2 boxPolicy = a0.o_2.d(s1.c_2.a, false);
               int boxKeyHash = Long.hashCode(composer.T);
               e1.p1_2 boxLocalMap = composer.l();
               s1.p_2 boxMaterialized = s1.a.c(composer, companion);
               composer.b0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               e1.j.D(composer, setMeasurePolicy, boxPolicy);
               e1.j.D(composer, setLocalMap, boxLocalMap);
               s0.l_2.j(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, boxMaterialized);
               e1.g_2 empty = e1.o_2.a;
               a0.t_2 boxScope = a0.t_2.a;
               // A null handler leaves the box without a web view. The close button and the
               // actions are still drawn on top of it.
               if (eventHandler == null) {
                  composer.X(-377402876);
                  composer.p(false);
               } else {
                  composer.X(-377402875);
                  // Evaluated on every pass, before the cache check, so a changed handler always
                  // rebuilds the factory.
                  boolean handlerChanged = composer.f(eventHandler);
                  Object webViewFactory = composer.L();
                  // The factory is rebuilt when composer.f reports a change or nothing is cached
                  // yet.
                  if (handlerChanged || webViewFactory == empty) {
                     webViewFactory = new WebViewFactoryLambda(eventHandler, 2);
                     composer.i0(webViewFactory);
                  }
                  t3.i_2.b((ge.c_2) webViewFactory, boxScope.a(r2_2.b(companion, 1.0F), s1.c_2.b), null, composer, 0);
                  composer.p(false);
               }
               f2.f_2 closeIcon = j4.d_2.r();
               long closeIconTint = AppColorPalettes.closeIconTint;
               s1.p_2 closeModifier = u.m_2.f(w1.h_2.b(r2_2.l(a0.d_2.x(boxScope.a(companion, s1.c_2.c), 10), 30),
                       ((AppShapes) composer.j(AppTheme.localShapes)).rounded), z1.s_2.b(AppColorPalettes.closeBackground, 0.6F), rectangle);
               Object interactionSource = composer.L();
               // A cached interaction source is used when one exists. Otherwise a new one comes
               // from s0.l_2.h.
               s1.p_2 clickableModifier = u.m_2.j(closeModifier, (y.i_2) (interactionSource == empty ? s0.l_2.h(composer) : interactionSource), u0.c2_2.a(), false, onClose, 28);
               float gap = 5;
               u0.e1_2.b(closeIcon, "", a0.d_2.x(clickableModifier, gap), closeIconTint, composer, 48, 0);
               s1.p_2 actionsModifier = boxScope.a(companion, s1.c_2.h);
               a0.z_2 actionsPolicy = a0.x_2.a(top, start, composer, 0);
               int actionsKeyHash = Long.hashCode(composer.T);
               e1.p1_2 actionsLocalMap = composer.l();
               s1.p_2 actionsMaterialized = s1.a.c(composer, actionsModifier);
               composer.b0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               e1.j.D(composer, setMeasurePolicy, actionsPolicy);
               e1.j.D(composer, setLocalMap, actionsLocalMap);
               s0.l_2.j(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, actionsMaterialized);
               // The state must hold a non-null Boolean. A null value throws a
               // NullPointerException when it is unboxed.
               if ((Boolean) secondaryVisibleState.getValue()) {
                  composer.X(408754898);
                  s1.p_2 secondaryModifier = a0.d_2.z(companion, 16, 0.0F, 2);
                  Object onSecondary = composer.L();
                  // Built only when nothing is cached, so it keeps the first state instance.
                  if (onSecondary == empty) {
                     onSecondary = new ContextActionsHolder(secondaryVisibleState, 11);
                     composer.i0(onSecondary);
                  }
                  BrowserButtons.SecondaryAction(54, composer, (ge.a) onSecondary, secondaryModifier);
                  a0.d_2.f(composer, r2_2.c(companion, gap));
                  composer.p(false);
               } else {
                  composer.X(409187348);
                  composer.p(false);
               }
               // The primary action always renders, inside its own keyed group, after the optional
               // secondary action.
               composer.X(409268444);
               BrowserButtons.PrimaryAction(6, composer, onPrimaryAction, a0.d_2.z(companion, 16, 0.0F, 2));
               a0.d_2.f(composer, r2_2.c(companion, gap));
               composer.p(false);
               // The three calls close, in order, the actions column, the box and the outer
               // column.
               composer.p(true);
               composer.p(true);
               composer.p(true);
            } else {
               ru.selvorio.R();
            }
            return rd.a0_2.a;
         }
         default:
            throw new IllegalArgumentException("ContentLambda2Kinds kind " + this.caseId);
      }
      // Cases that only delegate break out of the switch to this point. They return the same value
      // as the cases that return directly.
      return rd.a0_2.a;
   }

   /**
    * Case 11 reads onClose from third, onPrimaryAction from fourth and the Boolean state from
    * second. The assignments follow those slots, not the parameter order.
    */
   public ContentLambda2Kinds(WebViewEventHandler eventHandler, ge.a onClose, ge.a onPrimaryAction, e1.y0 secondaryVisibleState) {
      this.caseId = 11;
      this.first = eventHandler;
      this.third = onClose;
      this.fourth = onPrimaryAction;
      this.second = secondaryVisibleState;
   }
}
