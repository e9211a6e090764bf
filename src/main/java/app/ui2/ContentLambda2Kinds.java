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
 * Kinds 0, 1, 3, 4, 6, 10 and 11 and the default of the R8-merged ContentLambda2, moved out whole (build/excluded.txt
 * says why); ContentLambda2 keeps kinds 2, 5 and 7-9.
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
         case 0: {
            String title = (String) this.first;
            String subtitle = (String) this.second;
            ge.a onHeaderClick = (ge.a) this.third;
            ge.a onFooterClick = (ge.a) this.fourth;
            e1.t_2 composer = (e1.t_2) composerObject;
            int changed = (Integer) changedObject;
            // The body runs only when composer.O accepts bit 0 of changed, together with whether
            // the low two bits differ from 2. The else branch calls ru.selvorio.R() instead. The
            // same guard is repeated in every case that builds its own layout.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               s1.p_2 columnModifier = r2_2.b(s1.m_2.b, 1.0F);
               a0.z_2 columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               e1.p1_2 localMap = composer.l();
               s1.p_2 materialized = s1.a.c(composer, columnModifier);
               s2.f_2 factory = s2.g_2.b;
               // Every b0() here is closed later by exactly one p(true), in reverse order of
               // opening. Adding or removing a nested layout means keeping these counts equal.
               composer.b0();
               // Both branches must be followed by the same five e1.j setter calls, so a node
               // behaves the same whichever branch ran.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.l0();
               }
               e1.j.D(composer, s2.g_2.f, columnPolicy);
               e1.j.D(composer, s2.g_2.e, localMap);
               e1.j.v(composer, keyHash, s2.g_2.g);
               e1.j.z(composer, s2.g_2.h);
               e1.j.D(composer, s2.g_2.d, materialized);
               OffersGroupUi.Header(null, title, subtitle, onHeaderClick, composer, 0);
               u0.c0_2.d(null, ((AppColors) composer.j(AppTheme.localColors)).dividerColor, 0.0F, 0.0F, composer, 0, 13);
               OffersGroupUi.Body(null, composer, 0);
               OffersGroupUi.Footer(0, composer, onFooterClick, null);
               composer.p(true);
            } else {
               ru.selvorio.R();
            }
            return rd.a0_2.a;
         }
         case 1: {
            s1.p_2 modifier = (s1.p_2) this.fourth;
            String title = (String) this.first;
            String subtitle = (String) this.second;
            ge.a onClick = (ge.a) this.third;
            e1.t_2 composer = (e1.t_2) composerObject;
            OffersGroupUi.Header(modifier, title, subtitle, onClick, composer, e1.j.G(1));
            break;
         }
         case 3: {
            s1.p_2 modifier = (s1.p_2) this.first;
            ge.c_2 onChange = (ge.c_2) this.second;
            StopSearchButtonState state = (StopSearchButtonState) this.fourth;
            ge.a onDismiss = (ge.a) this.third;
            e1.t_2 composer = (e1.t_2) composerObject;
            SettingsSheetsKt.StopSearchButton(modifier, onChange, state, onDismiss, composer, e1.j.G(1));
            break;
         }
         case 4: {
            s1.p_2 modifier = (s1.p_2) this.first;
            ComposableContentStub content = (ComposableContentStub) this.second;
            ge.c_2 onChange = (ge.c_2) this.fourth;
            ge.a onDismiss = (ge.a) this.third;
            e1.t_2 composer = (e1.t_2) composerObject;
            SettingsSheetsKt.SettingsContent(modifier, content, onChange, onDismiss, composer, e1.j.G(1));
            break;
         }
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
         case 10: {
            s1.p_2 modifier = (s1.p_2) this.first;
            c0.z_2 listState = (c0.z_2) this.second;
            re.b_2 entries = (re.b_2) this.third;
            ge.c_2 onSelect = (ge.c_2) this.fourth;
            e1.t_2 composer = (e1.t_2) composerObject;
            SearchScreens.SearchTabs(modifier, listState, entries, onSelect, composer, e1.j.G(7));
            break;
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
         // Reached by every caseId not listed above, so a wrong id still renders a filter sheet
         // instead of failing.
         default: {
            String title = (String) this.first;
            String value = (String) this.second;
            ge.c_2 onChange = (ge.c_2) this.third;
            ge.c_2 onApply = (ge.c_2) this.fourth;
            e1.t_2 composer = (e1.t_2) composerObject;
            FilterSheetKt.FilterSheet(title, value, onChange, onApply, composer, e1.j.G(3079));
            break;
         }
      }
      // Cases that only delegate break out of the switch to this point. They return the same value
      // as the cases that return directly.
      return rd.a0_2.a;
   }

   /**
    * The last argument is the caseId. Any value outside 0 to 11, including a negative one, reaches
    * the default case and renders FilterSheet, so first and second must be Strings and third must
    * be a ge.c_2.
    */
   public ContentLambda2Kinds(Object first, Object second, Object third, ge.c_2 fourth, int flags, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }


   /**
    * Used by cases 3 and 4, which read the modifier from first and the dismiss callback from
    * third. Case 3 casts fourth to StopSearchButtonState and case 4 casts it to ge.c_2, so the
    * caller must pass the right type for the caseId it chooses.
    */
   public ContentLambda2Kinds(s1.p_2 modifier, Object second, Object fourth, ge.a third, int flags, int caseId) {
      this.caseId = caseId;
      this.first = modifier;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * Case 1 stores the modifier in fourth rather than first, because case 1 reads title from first
    * and the modifier from fourth. Keep this order in step with case 1.
    */
   public ContentLambda2Kinds(s1.p_2 modifier, String title, String subtitle, ge.a onClick, int flags) {
      this.caseId = 1;
      this.fourth = modifier;
      this.first = title;
      this.second = subtitle;
      this.third = onClick;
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
