/*
 * Renders one of several Compose UI bodies when invoked as a Function2 with a Composer and an int
 * of change flags, and caseId picks which body runs. Each constructor stores up to four captured
 * values in the first to fourth slots. Five of the eight constructors fix caseId, and the other
 * three take it as an argument. The slot layout a constructor writes must therefore match the
 * casts in the branch of invoke it selects. Cases 1, 3, 4, 5, 10 and the default branch forward
 * their slots to another composable and fall through to the shared Unit return. Cases 0, 2, 7, 8,
 * 9 and 11 build nested layout nodes inline: each node is opened with startReusableNode, filled,
 * given its children and closed with endNode, and the whole body is skipped through skipToGroupEnd
 * when the guard declines.
 */
package app.ui2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

import app.ui.l2_2;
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
import nh.FavoriteListSaveType;
import nh.GroupsSortOrder;
import app.webview.WebViewEventHandler;
import app.webview.WebViewFactoryLambda;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;


import java.util.Map;

import ru.selvorio.R;

import app.navigation3.x3_2;

public final class ContentLambda2 implements Function2 {
   /**
    * Branch selector for invoke. Values 0 to 5 and 7 to 11 have their own cases, while 6 and every
    * other value fall to the default branch, which calls FilterSheet.
    */
   public final int caseId;
   /**
    * The slots are untyped because their meaning changes with caseId. For example, first holds a
    * title String in case 0, a Context in case 7 and a Modifier in cases 3, 4 and 10. A value that
    * does not match the cast in the selected branch throws ClassCastException when invoke runs,
    * not when the object is built.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds case 7 directly. The Context goes to first and the three MutableStates go to second,
    * third and fourth, which is the order case 7 reads them as title, label and button text.
    */
   public ContentLambda2(Context context, MutableState titleState, MutableState labelState, MutableState buttonTextState) {
      this.caseId = 7;
      this.first = context;
      this.second = titleState;
      this.third = labelState;
      this.fourth = buttonTextState;
   }

   // caseId selects which composable body this lambda renders
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // composerObject is always cast to Composer. changedObject is unboxed to int only by the
      // cases that build layouts inline; the forwarding cases ignore it and pass their own
      // constant to e1.j.G instead.
      switch (this.caseId) {
         case 0: {
            // Case 0 reads a title, a subtitle and two click callbacks from the slots in order.
            // The first callback goes to Header and the second to Footer.
            String title = (String) this.first;
            String subtitle = (String) this.second;
            Function0 onHeaderClick = (Function0) this.third;
            Function0 onFooterClick = (Function0) this.fourth;
            Composer composer = (Composer) composerObject;
            // changed is unboxed from an Integer, so a null changedObject throws
            // NullPointerException in every case that reads it.
            int changed = (Integer) changedObject;
            // The body runs only when composer.shouldExecute accepts bit 0 of changed, together with whether
            // the low two bits differ from 2. The else branch calls composer.skipToGroupEnd() instead. The
            // same guard is repeated in every case that builds its own layout.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier columnModifier = r2_2.b(s1.m_2.b, 1.0F);
               MeasurePolicy columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0);
               // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its upper and
               // lower halves. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, columnModifier);
               Function0 factory = s2.g_2.b;
               // Every startReusableNode() here is closed later by exactly one endNode(), in reverse order of
               // opening. Adding or removing a nested layout means keeping these counts equal.
               composer.startReusableNode();
               // While the composer is inserting, a fresh node is made from the factory held in
               // s2.g_2.b. On recomposition useNode reuses the node already in place, so both
               // paths leave exactly one open node for the calls below.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The measure policy, composition locals, key hash and modifier are handed to e1.j
               // helpers together with the matching s2.g_2 functions. The same data goes through
               // in the same order after every node opening in this class.
               e1.j.D(composer, s2.g_2.f, columnPolicy);
               e1.j.D(composer, s2.g_2.e, localMap);
               e1.j.v(composer, keyHash, s2.g_2.g);
               e1.j.z(composer, s2.g_2.h);
               e1.j.D(composer, s2.g_2.d, materialized);
               // Children are emitted in this order: Header, a call given the theme's
               // dividerColor, Body and Footer. Footer takes its flags first and its modifier
               // last, unlike Header, so keep that argument order when editing.
               OffersGroupUi.Header(null, title, subtitle, onHeaderClick, composer, 0);
               u0.c0_2.d(null, ((AppColors) composer.consume(AppTheme.localColors)).dividerColor, 0.0F, 0.0F, composer, 0, 13);
               OffersGroupUi.Body(null, composer, 0);
               OffersGroupUi.Footer(0, composer, onFooterClick, null);
               // Closes the only node case 0 opens.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            // The modifier is read from fourth, not first, because the case-1 constructor stores
            // it there. Title, subtitle and the click callback come from first to third.
            Modifier modifier = (Modifier) this.fourth;
            String title = (String) this.first;
            String subtitle = (String) this.second;
            Function0 onClick = (Function0) this.third;
            Composer composer = (Composer) composerObject;
            OffersGroupUi.Header(modifier, title, subtitle, onClick, composer, e1.j.G(1));
            break;
         }
         case 2: {
            // All four slots are states here, and their values are read during composition. The
            // item is therefore drawn from whatever name, description, group and price they hold
            // at that moment.
            State nameState = (MutableState) this.first;
            State descriptionState = (MutableState) this.second;
            State groupState = (MutableState) this.third;
            State priceState = (MutableState) this.fourth;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Worked values for the guard: for changed = 6, 6 & 3 is 2, so the first argument is
            // false and bit 0 is 0. For changed = 7, 7 & 3 is 3, so the first argument is true and
            // bit 0 is 1.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier.Companion companion = s1.m_2.b;
               Modifier rowModifier = a0.d_2.x(r2_2.b(companion, 1.0F), 10);
               Arrangement.HorizontalOrVertical spaceBetween = a0.j.g;
               Alignment.Vertical centerVertically = s1.c_2.k;
               // The outer row takes its arrangement from a0.j.g and its alignment from s1.c_2.k.
               // The same alignment local is passed again to the info row and the price row below.
               MeasurePolicy rowPolicy = l2_2.a(spaceBetween, centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, rowModifier);
               // One factory local serves all three nodes in this case, so every node here is
               // created from s2.g_2.b.
               Function0 factory = s2.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The four functions are kept in locals because the two nested rows reuse them with
               // their own policy, locals, key hash and modifier.
               Function2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, rowPolicy);
               Function2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               Function2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               Function1 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               Function2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               if (!(1.0F > 0.0)) {
                  b0.a.a("invalid weight; must be greater than zero");
               }
               // The info row gets its modifier from q1_2 with 1.0F and false. It takes its
               // arrangement from a0.j.a rather than the outer row's a0.j.g.
               Modifier weight = a0.HoldersScreenComponentsKt.q1_2(1.0F, false);
               MeasurePolicy infoRowPolicy = l2_2.a(a0.j.a, centerVertically, composer, 54);
               int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier infoMaterialized = s1.a.c(composer, weight);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, infoRowPolicy);
               e1.j.D(composer, setLocalMap, infoLocalMap);
               // s0.l_2.j receives the key hash with the same two functions that e1.j.v and e1.j.z
               // received separately for the outer row. Nested nodes therefore pass their key hash
               // in one call instead of two.
               s0.l_2.j(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, infoMaterialized);
               String name = (String) nameState.getValue();
               float avatarSize = 32;
               // avatarSize (32) feeds r2_2.l and both size arguments of r2_2.a, so one edit
               // changes all three.
               Modifier avatarModifier = w1.h_2.b(r2_2.a(r2_2.l(companion, avatarSize), avatarSize, avatarSize), h0.e_2.a);
               CompositionLocal localColors = AppTheme.localColors;
               ComponentsKt.LetterAvatar(u.m_2.f(avatarModifier, ((AppColors) composer.consume(localColors)).avatarBackground, z1.y_2.b), name, null, null, null, null, composer, 384,
                       120);
               // String.valueOf turns a null description into the text "null" instead of throwing,
               // so an unset state still renders a string.
               String description = String.valueOf((String) descriptionState.getValue());
               CompositionLocal localTypography = AppTheme.localTypography;
               TextStyle bodyStyle = ((AppTypography) composer.consume(localTypography)).getH4regular();
               x3_2.b(description, a0.d_2.B(companion, 9, 0.0F, 0.0F, 0.0F, 14), ((AppColors) composer.consume(localColors)).textPrimary, 0L, 0L, null, 0L, 2,
                       false, 1, 0, null, bodyStyle, composer, 48, 3120, 55288);
               // This closes the info row opened by the startReusableNode() for the weighted info row. The price
               // row and the outer row are closed by the two endNode() calls at the end of this
               // case.
               composer.endNode();
               // The price row is opened only after the info row has closed, which makes it the
               // outer row's second child. It uses the arrangement in a0.j.b and the bare
               // companion modifier.
               MeasurePolicy priceRowPolicy = l2_2.a(a0.j.b, centerVertically, composer, 54);
               int priceKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap priceLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier priceMaterialized = s1.a.c(composer, companion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, priceRowPolicy);
               e1.j.D(composer, setLocalMap, priceLocalMap);
               s0.l_2.j(priceKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, priceMaterialized);
               // The price text is drawn only while groupState holds a non-null group. The group
               // itself is never read beyond that null check.
               if ((OffersGroupBase) groupState.getValue() != null) {
                  // Each branch passes its own key to startReplaceGroup and closes with endReplaceGroup(), so both paths
                  // leave the same open and close pattern. Keep the keys distinct between
                  // branches.
                  composer.startReplaceGroup(1778865189);
                  // The label is looked up in the theme's string map under
                  // SEARCH_RESULT_SUCCESS_PRICE_FROM. A missing key yields null, which string
                  // concatenation prints as "null".
                  Object priceFromLabel = ((Map) composer.consume(AppTheme.localStrings)).get("SEARCH_RESULT_SUCCESS_PRICE_FROM");
                  Double price = (Double) priceState.getValue();
                  // A null price skips formatting, and the null also prints as "null". Given a
                  // label L and a formatted price P, the text becomes L, a space, P, a space and
                  // the ruble sign.
                  String formattedPrice = price != null ? ga.b_2.s(price.doubleValue()) : null;
                  String priceText = priceFromLabel + " " + formattedPrice + " \u20bd";
                  TextStyle priceStyle = ((AppTypography) composer.consume(localTypography)).getH4regular();
                  x3_2.b(priceText, null, ((AppColors) composer.consume(localColors)).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, null, priceStyle, composer, 0,
                          3120, 55290);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1779309977);
                  composer.endReplaceGroup();
               }
               // This icon sits after the replace group but still inside the price row, so it is
               // drawn whether or not a price is shown.
               u0.e1_2.b(g5_2.r(), null, r2_2.c(companion, 12), ((AppColors) composer.consume(localColors)).textSecondary, composer, 432, 0);
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Modifier modifier = (Modifier) this.first;
            // Case 3 reads first as the modifier, second as the change callback, fourth as the
            // GroupsSortOrder and third as the dismiss callback, then forwards them to
            // StopSearchButton.
            Function1 onChange = (Function1) this.second;
            GroupsSortOrder state = (GroupsSortOrder) this.fourth;
            Function0 onDismiss = (Function0) this.third;
            Composer composer = (Composer) composerObject;
            SettingsSheetsKt.StopSearchButton(modifier, onChange, state, onDismiss, composer, e1.j.G(1));
            break;
         }
         case 4: {
            Modifier modifier = (Modifier) this.first;
            // Case 4 reads its FavoriteListSaveType from second and its change callback from
            // fourth. This is the reverse of case 3, which keeps its callback in second and its
            // value in fourth.
            FavoriteListSaveType content = (FavoriteListSaveType) this.second;
            Function1 onChange = (Function1) this.fourth;
            Function0 onDismiss = (Function0) this.third;
            Composer composer = (Composer) composerObject;
            SettingsSheetsKt.SettingsContent(modifier, content, onChange, onDismiss, composer, e1.j.G(1));
            break;
         }
         case 5: {
            // Case 5 keeps the label in first and the modifier in second, the order the case-5
            // constructor writes, and forwards them with the city and the selection callback to
            // CityItem.
            Modifier modifier = (Modifier) this.second;
            City city = (City) this.third;
            String label = (String) this.first;
            Function1 onSelect = (Function1) this.fourth;
            Composer composer = (Composer) composerObject;
            OnboardingScreensKt.CityItem(modifier, city, label, onSelect, composer, e1.j.G(1));
            break;
         }
         case 7: {
            // Case 7 builds an outer column with the dialog background. Inside it sits an inner
            // column holding an image, the title and a label box, followed by a button that
            // belongs to the outer column.
            Context context = (Context) this.first;
            State titleState = (MutableState) this.second;
            State labelState = (MutableState) this.third;
            MutableState buttonTextState = (MutableState) this.fourth;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The outer modifier chains a0.d_2.z with 10, then the theme's large shape through
               // w1.h_2.b, then the dialogBackground colour with z1.y_2.b through u.m_2.f.
               Modifier cardModifier = w1.h_2.b(a0.d_2.z(r2_2.q(), 10, 0.0F, 2), l4_2.t(composer).getLarge());
               long cardBackground = l4_2.p(composer).dialogBackground;
               Shape rectangle = z1.y_2.b;
               Modifier backgroundModifier = u.m_2.f(cardModifier, cardBackground, rectangle);
               Alignment.Horizontal centerHorizontally = s1.c_2.n;
               Arrangement.Vertical top = a0.j.c;
               MeasurePolicy columnPolicy = a0.x_2.a(top, centerHorizontally, composer, 48);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, backgroundModifier);
               Function0 factory = s2.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               Function2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               Function1 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               Function2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               Modifier.Companion companion = s1.m_2.b;
               Modifier innerModifier = a0.d_2.B(companion, 0.0F, 32, 0.0F, 0.0F, 13);
               MeasurePolicy innerPolicy = a0.x_2.a(top, centerHorizontally, composer, 48);
               int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = s1.a.c(composer, innerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, innerPolicy);
               e1.j.D(composer, setLocalMap, innerLocalMap);
               s0.l_2.j(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, innerMaterialized);
               // The image comes from the ic_push_explanation drawable, so renaming or removing
               // that resource breaks this line at compile time.
               ComponentsKt.ResourceImage(null, a0.d_2.d(), R.drawable.ic_push_explanation, false, null, 0L, composer, 3120);
               Modifier titleWidth = r2_2.b(companion, 1.0F);
               float horizontalPadding = 16;
               // horizontalPadding (16) is passed in the first and third positions here and again
               // in the label box modifier, so one edit changes both.
               Modifier titleModifier = a0.d_2.B(titleWidth, horizontalPadding, 12, horizontalPadding, 0.0F, 8);
               String title = (String) titleState.getValue();
               TextStyle titleStyle = l4_2.u(composer).getH2bold();
               // The title uses the alignment from o3.TextAligns.of(3), the secondaryText colour
               // and the H2 bold style. Its text is read from titleState on every run of this
               // body.
               x3_2.b(title, titleModifier, l4_2.p(composer).secondaryText, 0L, 0L, o3.TextAligns.of(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                       65016);
               // The label box takes the medium theme shape and the secondary colour. Its policy
               // comes from a0.o_2.d with s1.c_2.a and false.
               Modifier labelBoxModifier = u.m_2.f(w1.h_2.b(a0.d_2.B(companion, horizontalPadding, 28, horizontalPadding, 0.0F, 8), l4_2.t(composer).getMedium()), l4_2.p(composer).secondary,
                       rectangle);
               MeasurePolicy boxPolicy = a0.o_2.d(s1.c_2.a, false);
               int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = s1.a.c(composer, labelBoxModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, boxPolicy);
               e1.j.D(composer, setLocalMap, boxLocalMap);
               s0.l_2.j(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, boxMaterialized);
               float verticalPadding = 8;
               // The label modifier takes 14, 8, 26 and 8 in that order, and verticalPadding
               // supplies both 8s.
               Modifier labelModifier = a0.d_2.A(companion, 14, verticalPadding, 26, verticalPadding);
               // The label value passes through oe.h_2.x0 and then toString before it is shown.
               // The text colour comes from AppColorPalettes.onAccent rather than from the theme.
               String label = oe.h_2.x0((String) labelState.getValue()).toString();
               TextStyle labelStyle = l4_2.u(composer).getNote();
               x3_2.b(label, labelModifier, AppColorPalettes.onAccent, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528);
               // These two calls close the label box and then the inner column. The button that
               // follows is therefore a child of the outer column.
               composer.endNode();
               composer.endNode();
               Modifier buttonWidth = r2_2.b(companion, 1.0F);
               float buttonHorizontalPadding = 48;
               Modifier buttonModifier = a0.d_2.A(buttonWidth, buttonHorizontalPadding, 20, buttonHorizontalPadding, 30);
               RoundedCornerShape cardShape = l4_2.t(composer).getLarge();
               // One h0.b_2 of 18 is used for all four corners, so the button's shape does not
               // follow the theme shapes used elsewhere in this body.
               h0.b_2 cornerSize = new h0.b_2(18);
               RoundedCornerShape buttonShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
               // The click callback is rebuilt only when the context instance changes or when
               // nothing is stored yet, that is, when the slot holds e1.o_2.a. Otherwise the
               // ContextActions stored by an earlier composition is reused.
               boolean contextChanged = composer.changedInstance(context);
               Object onClick = composer.rememberedValue();
               if (contextChanged || onClick == e1.o_2.a) {
                  onClick = new ContextActions(context, 1);
                  composer.updateRememberedValue(onClick);
               }
               // The button content is a keyed composable lambda that wraps PromoItemContent with
               // buttonTextState. The button text state is read inside that lambda, not here.
               ComponentsKt.RoundedButton(24576, 2, composer, (Function0) onClick, m1.l_2.c(-832684663, new PromoItemContent(buttonTextState, 1), composer), buttonModifier, buttonShape, false);
               // Closes the outer column, the first node opened in case 7.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            // Case 8 lays out a row with an icon box, a text column and an arrow icon, separated
            // by a0.d_2.f calls given spacing. onClick is attached only to the arrow.
            Function0 onClick = (Function0) this.third;
            ComposableLambda icon = (ComposableLambda) this.fourth;
            String title = (String) this.first;
            String subtitle = (String) this.second;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               float spacing = 10;
               Modifier.Companion companion = s1.m_2.b;
               Modifier rowModifier = a0.d_2.o(a0.d_2.x(companion, spacing));
               Alignment.Vertical centerVertically = s1.c_2.j;
               MeasurePolicy rowPolicy = l2_2.a(a0.j.a, centerVertically, composer, 48);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, rowModifier);
               Function0 factory = s2.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, rowPolicy);
               Function2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               Function2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               Function1 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               Function2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               // The icon box is built from 50, the theme's medium shape and the primaryText
               // colour. Its policy uses s1.c_2.e.
               Modifier iconBoxModifier = u.m_2.f(w1.h_2.b(r2_2.l(companion, 50), l4_2.t(composer).getMedium()), l4_2.p(composer).primaryText, z1.y_2.b);
               MeasurePolicy boxPolicy = a0.o_2.d(s1.c_2.e, false);
               int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = s1.a.c(composer, iconBoxModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, boxPolicy);
               e1.j.D(composer, setLocalMap, boxLocalMap);
               s0.l_2.j(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, boxMaterialized);
               // The captured icon lambda is invoked with flags 0 inside the box, which makes it
               // the box's only child.
               icon.invoke(composer, 0);
               composer.endNode();
               a0.d_2.f(composer, r2_2.o(companion, spacing));
               if (!(1.0F > 0.0)) {
                  b0.a.a("invalid weight; must be greater than zero");
               }
               // The text column gets its modifier from q1_2 with true, unlike the false used by
               // the info rows in cases 2 and 9.
               Modifier weight = a0.HoldersScreenComponentsKt.q1_2(1.0F, true);
               Alignment.Horizontal start = s1.c_2.m;
               MeasurePolicy columnPolicy = a0.x_2.a(a0.j.c, start, composer, 54);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = s1.a.c(composer, weight);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, columnPolicy);
               e1.j.D(composer, setLocalMap, columnLocalMap);
               s0.l_2.j(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, columnMaterialized);
               // title.length() requires a non-null title. An empty title still opens and closes a
               // replace group, but with a key different from the drawn branch.
               if (title.length() > 0) {
                  composer.startReplaceGroup(2088379977);
                  TextStyle titleStyle = l4_2.u(composer).getNote();
                  x3_2.b(title, null, l4_2.p(composer).primaryText, 0L, 0L, null, 0L, 0, true, 0, 0, null, titleStyle, composer, 0, 384, 61434);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2088636285);
                  composer.endReplaceGroup();
               }
               // Title and subtitle are checked independently, so either, both or neither can
               // show. Both texts use primaryText and pass true in the same argument position.
               if (subtitle.length() > 0) {
                  composer.startReplaceGroup(2088720574);
                  TextStyle subtitleStyle = l4_2.u(composer).getSmallNote();
                  x3_2.b(subtitle, null, l4_2.p(composer).primaryText, 0L, 0L, null, 0L, 0, true, 0, 0, null, subtitleStyle, composer, 0, 384, 61434);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2088987453);
                  composer.endReplaceGroup();
               }
               composer.endNode();
               a0.d_2.f(composer, r2_2.o(companion, spacing));
               // onClick reaches the arrow only through the modifier from u.m_2.k, which also
               // takes false, null and 15. This is the only place case 8 wires the callback.
               Modifier arrowModifier = u.m_2.k(w1.h_2.b(companion, l4_2.t(composer).getRounded()), false, null, onClick, 15);
               u0.e1_2.b(j4.d_2.r(), null, arrowModifier, l4_2.p(composer).primaryText, composer, 48, 0);
               // Closes the outer row. The text column was closed at the earlier endNode, and the
               // icon box before that.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            // Case 9 draws the same three-row structure as case 2, but from plain values instead
            // of states. It has no String.valueOf, so a null description goes straight to x3_2.b.
            String name = (String) this.first;
            String description = (String) this.second;
            String priceText = (String) this.third;
            Function2 trailing = (Function2) this.fourth;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier.Companion companion = s1.m_2.b;
               // The outer row modifier wraps the companion in a0.d_2.o before the 1.0F and 10
               // steps, which case 2 does not do.
               Modifier rowModifier = a0.d_2.x(r2_2.b(a0.d_2.o(companion), 1.0F), 10);
               Arrangement.HorizontalOrVertical spaceBetween = a0.j.g;
               Alignment.Vertical centerVertically = s1.c_2.k;
               MeasurePolicy rowPolicy = l2_2.a(spaceBetween, centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, rowModifier);
               Function0 factory = s2.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, rowPolicy);
               Function2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               Function2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               Function1 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               Function2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               if (!(1.0F > 0.0)) {
                  b0.a.a("invalid weight; must be greater than zero");
               }
               Modifier weight = a0.HoldersScreenComponentsKt.q1_2(1.0F, false);
               MeasurePolicy infoRowPolicy = l2_2.a(a0.j.a, centerVertically, composer, 54);
               int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier infoMaterialized = s1.a.c(composer, weight);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, infoRowPolicy);
               e1.j.D(composer, setLocalMap, infoLocalMap);
               s0.l_2.j(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, infoMaterialized);
               float avatarSize = 32;
               Modifier avatarModifier = w1.h_2.b(r2_2.a(r2_2.l(companion, avatarSize), avatarSize, avatarSize), h0.e_2.a);
               CompositionLocal localColors = AppTheme.localColors;
               ComponentsKt.LetterAvatar(u.m_2.f(avatarModifier, ((AppColors) composer.consume(localColors)).avatarBackground, z1.y_2.b), name, null, null, null, null, composer, 384, 120);
               CompositionLocal localTypography = AppTheme.localTypography;
               TextStyle bodyStyle = ((AppTypography) composer.consume(localTypography)).getH4regular();
               x3_2.b(description, a0.d_2.B(companion, 9, 0.0F, 0.0F, 0.0F, 14), ((AppColors) composer.consume(localColors)).textPrimary, 0L, 0L, null, 0L, 2,
                       false, 1, 0, null, bodyStyle, composer, 48, 3120, 55288);
               composer.endNode();
               MeasurePolicy priceRowPolicy = l2_2.a(a0.j.b, centerVertically, composer, 54);
               int priceKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap priceLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier priceMaterialized = s1.a.c(composer, companion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, priceRowPolicy);
               e1.j.D(composer, setLocalMap, priceLocalMap);
               s0.l_2.j(priceKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, priceMaterialized);
               // A null priceText leaves the price row without text. A non-null value is drawn
               // with the H4 regular style, adjusted through d3.TextStyleUi2Kt.a with p9.a.A(19,
               // composer).
               if (priceText != null) {
                  composer.startReplaceGroup(-1763791262);
                  TextStyle priceStyle = d3.TextStyleUi2Kt.a(TextStyle.Companion, ((AppTypography) composer.consume(localTypography)).getH4regular(), 0L, p9.a.A(19, composer), null, 0L, 0L, null, null,
                          16777213);
                  x3_2.b(priceText, null, ((AppColors) composer.consume(localColors)).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, null, priceStyle, composer, 0,
                          3120, 55290);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1763463964);
                  composer.endReplaceGroup();
               }
               // The two keys differ by one so the null and non-null trailing paths stay distinct.
               // Unlike the other conditionals, the single endReplaceGroup() after the if closes whichever
               // branch ran.
               if (trailing == null) {
                  composer.startReplaceGroup(-1763437801);
               } else {
                  composer.startReplaceGroup(-1763437800);
                  // trailing is invoked with flags 0 and becomes the last child of the price row,
                  // after the price text and before the row closes.
                  trailing.invoke(composer, 0);
               }
               composer.endReplaceGroup();
               // Closes the price row, and the next call closes the outer row. The info row was
               // already closed after the description.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            // Case 10 forwards a modifier, a LazyListState, an ImmutableList and a selection
            // callback to SearchTabs. Unlike cases 1, 3, 4 and 5, which pass 1, it passes 7 to
            // e1.j.G.
            Modifier modifier = (Modifier) this.first;
            LazyListState listState = (LazyListState) this.second;
            ImmutableList entries = (ImmutableList) this.third;
            Function1 onSelect = (Function1) this.fourth;
            Composer composer = (Composer) composerObject;
            SearchScreens.SearchTabs(modifier, listState, entries, onSelect, composer, e1.j.G(7));
            break;
         }
         case 11: {
            // Case 11 builds a column containing a box. Inside the box, a web view factory fills
            // the space when a handler is present, and a close icon and an actions column are each
            // placed through boxScope.a with their own alignment.
            WebViewEventHandler eventHandler = (WebViewEventHandler) this.first;
            Function0 onClose = (Function0) this.third;
            Function0 onPrimaryAction = (Function0) this.fourth;
            MutableState secondaryVisibleState = (MutableState) this.second;
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier.Companion companion = s1.m_2.b;
               Modifier fillWidth = r2_2.b(companion, 1.0F);
               long background = ((AppColors) composer.consume(AppTheme.localColors)).background;
               Shape rectangle = z1.y_2.b;
               Modifier columnModifier = u.m_2.f(fillWidth, background, rectangle);
               Arrangement.Vertical top = a0.j.c;
               Alignment.Horizontal start = s1.c_2.m;
               MeasurePolicy columnPolicy = a0.x_2.a(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = s1.a.c(composer, columnModifier);
               Function0 factory = s2.g_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = s2.g_2.f;
               e1.j.D(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocalMap = s2.g_2.e;
               e1.j.D(composer, setLocalMap, localMap);
               Integer boxedKeyHash = keyHash;
               Function2 setKeyHash = s2.g_2.g;
               e1.j.v(composer, boxedKeyHash, setKeyHash);
               Function1 applyKeyHash = s2.g_2.h;
               e1.j.z(composer, applyKeyHash);
               Function2 setModifier = s2.g_2.d;
               e1.j.D(composer, setModifier, materialized);
               MeasurePolicy boxPolicy = a0.o_2.d(s1.c_2.a, false);
               int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = s1.a.c(composer, companion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, boxPolicy);
               e1.j.D(composer, setLocalMap, boxLocalMap);
               s0.l_2.j(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, boxMaterialized);
               Object empty = e1.o_2.a;
               a0.t_2.Scope boxScope = a0.t_2.a;
               // With no event handler, the box holds only the close icon and the actions column.
               // The keys -377402876 and -377402875 keep the two branches apart.
               if (eventHandler == null) {
                  composer.startReplaceGroup(-377402876);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-377402875);
                  // composer.changed compares the handler by equality. An equal but distinct
                  // handler therefore keeps the remembered factory, and a new WebViewFactoryLambda
                  // is stored only when the handler differs or the slot is empty.
                  boolean handlerChanged = composer.changed(eventHandler);
                  Object webViewFactory = composer.rememberedValue();
                  if (handlerChanged || webViewFactory == empty) {
                     webViewFactory = new WebViewFactoryLambda(eventHandler, 2);
                     composer.updateRememberedValue(webViewFactory);
                  }
                  t3.i_2.b((Function1) webViewFactory, boxScope.a(r2_2.b(companion, 1.0F), s1.c_2.b), null, composer, 0);
                  composer.endReplaceGroup();
               }
               ImageVector closeIcon = j4.d_2.r();
               long closeIconTint = AppColorPalettes.closeIconTint;
               // The close modifier takes 10 and 30, the rounded theme shape, and closeBackground
               // passed through z1.s_2.b with 0.6F, all on the companion aligned with s1.c_2.c.
               Modifier closeModifier = u.m_2.f(w1.h_2.b(r2_2.l(a0.d_2.x(boxScope.a(companion, s1.c_2.c), 10), 30),
                       ((AppShapes) composer.consume(AppTheme.localShapes)).getRounded()), z1.s_2.b(AppColorPalettes.closeBackground, 0.6F), rectangle);
               // The interaction source is read from the remembered slot. When that slot holds the
               // empty marker, s0.l_2.h(composer) supplies one instead.
               Object interactionSource = composer.rememberedValue();
               // onClose is wired only here, into the modifier built by u.m_2.j for the close
               // icon.
               Modifier clickableModifier = u.m_2.j(closeModifier, (MutableInteractionSource) (interactionSource == empty ? s0.l_2.h(composer) : interactionSource), u0.c2_2.a(), false, onClose, 28);
               float gap = 5;
               u0.e1_2.b(closeIcon, "", a0.d_2.x(clickableModifier, gap), closeIconTint, composer, 48, 0);
               Modifier actionsModifier = boxScope.a(companion, s1.c_2.h);
               MeasurePolicy actionsPolicy = a0.x_2.a(top, start, composer, 0);
               int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier actionsMaterialized = s1.a.c(composer, actionsModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               e1.j.D(composer, setMeasurePolicy, actionsPolicy);
               e1.j.D(composer, setLocalMap, actionsLocalMap);
               s0.l_2.j(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
               e1.j.D(composer, setModifier, actionsMaterialized);
               // The Boolean is unboxed, so the state must hold true or false; a null value throws
               // NullPointerException.
               if ((Boolean) secondaryVisibleState.getValue()) {
                  composer.startReplaceGroup(408754898);
                  Modifier secondaryModifier = a0.d_2.z(companion, 16, 0.0F, 2);
                  Object onSecondary = composer.rememberedValue();
                  // The secondary callback is remembered once with no change check. It keeps the
                  // secondaryVisibleState instance captured on first composition even if a
                  // different state object is passed later.
                  if (onSecondary == empty) {
                     onSecondary = new ContextActionsHolder(secondaryVisibleState, 11);
                     composer.updateRememberedValue(onSecondary);
                  }
                  BrowserButtons.SecondaryAction(54, composer, (Function0) onSecondary, secondaryModifier);
                  a0.d_2.f(composer, r2_2.c(companion, gap));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(409187348);
                  composer.endReplaceGroup();
               }
               // The primary action is always drawn, yet it sits in its own replace group with a
               // fixed key. Like the secondary action, it is followed by a0.d_2.f with gap 5.
               composer.startReplaceGroup(409268444);
               BrowserButtons.PrimaryAction(6, composer, onPrimaryAction, a0.d_2.z(companion, 16, 0.0F, 2));
               a0.d_2.f(composer, r2_2.c(companion, gap));
               composer.endReplaceGroup();
               // The three calls close the actions column, the box and the outer column, in that
               // order.
               composer.endNode();
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            // The default branch serves caseId 6 and any unlisted value. It reads two Strings and
            // two Function1 callbacks and forwards them to FilterSheet, passing 3079 to e1.j.G.
            String title = (String) this.first;
            String value = (String) this.second;
            Function1 onChange = (Function1) this.third;
            Function1 onApply = (Function1) this.fourth;
            Composer composer = (Composer) composerObject;
            FilterSheetKt.FilterSheet(title, value, onChange, onApply, composer, e1.j.G(3079));
            break;
         }
      }
      // Forwarding cases break to this shared return. The inline-layout cases return the same
      // Unit.INSTANCE from inside their own branch.
      return Unit.INSTANCE;
   }

   /**
    * Takes caseId from the caller and a Function1 for fourth. The branches that cast fourth to
    * Function1 are 4, 5, 10 and the default, and the caller must order first to third to match the
    * chosen branch.
    */
   public ContentLambda2(Object first, Object second, Object third, Function1 fourth, int flags, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }


   /**
    * Used by cases 3 and 4, which read the modifier from first and the dismiss callback from
    * third. Case 3 casts fourth to GroupsSortOrder and case 4 casts it to ge.c_2, so the
    * caller must pass the right type for the caseId it chooses.
    */
   public ContentLambda2(Modifier modifier, Object second, Object fourth, Function0 third, int flags, int caseId) {
      // Case 4 reads second as its FavoriteListSaveType and fourth as its change callback. Case 3
      // reads second as the callback and fourth as the sort order, so callers swap those two
      // arguments between the cases.
      this.caseId = caseId;
      this.first = modifier;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * Fixes caseId 1. The modifier goes to fourth, and title, subtitle and callback go to first
    * through third, which is the layout case 1 reads.
    */
   public ContentLambda2(Modifier modifier, String title, String subtitle, Function0 onClick, int flags) {
      this.caseId = 1;
      this.fourth = modifier;
      this.first = title;
      this.second = subtitle;
      this.third = onClick;
   }

   /**
    * General form with every slot untyped and caseId chosen by the caller. It can carry any case,
    * provided the values are placed in the order that case casts them.
    */
   public ContentLambda2(Object first, Object second, Object third, Object fourth, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes caseId 5 and writes the label to first and the modifier to second, the swapped order
    * case 5 expects.
    */
   public ContentLambda2(Modifier modifier, City city, String label, Function1 onSelect, int flags) {
      this.caseId = 5;
      this.second = modifier;
      this.third = city;
      this.first = label;
      this.fourth = onSelect;
   }

   /**
    * Fixes caseId 8. Title and subtitle must be non-null, because case 8 calls length() on both.
    */
   public ContentLambda2(Function0 onClick, ComposableLambda icon, String title, String subtitle) {
      this.caseId = 8;
      this.third = onClick;
      this.fourth = icon;
      this.first = title;
      this.second = subtitle;
   }

   /**
    * Fixes caseId 11. eventHandler may be null, in which case the web view is skipped, but
    * secondaryVisibleState must hold a Boolean.
    */
   public ContentLambda2(WebViewEventHandler eventHandler, Function0 onClose, Function0 onPrimaryAction, MutableState secondaryVisibleState) {
      this.caseId = 11;
      this.first = eventHandler;
      this.third = onClose;
      this.fourth = onPrimaryAction;
      this.second = secondaryVisibleState;
   }
}
