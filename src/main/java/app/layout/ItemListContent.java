/*
 * Lazy-list item body for a city list. For each index it fetches the City from items and emits a
 * layout node holding a CityItem with the title and selection callback. Inside that node it adds a
 * u0.c0_2.d call using the theme's border colour for every item except one picked from
 * selectedIndex. Only the first item gets spacing as top padding.
 */
package app.layout;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.r2_2;
import app.ui.x_2;
import app.theme.AppColors;
import app.theme.AppTheme;
import nh.City;
import eb.t1_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.collections.immutable.ImmutableList;

/** Item content for the indexed city list. */
public final class ItemListContent implements Function4 {
  public final List items;
  public final float spacing;
  public final String title;
  public final Function1 onSelected;
  public final ImmutableList selectedIndex;

  public ItemListContent(
      List items,
      float spacing,
      String title,
      Function1 onSelected,
      ImmutableList selectedIndex) {
    this.items = items;
    this.spacing = spacing;
    this.title = title;
    this.onSelected = onSelected;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public Object invoke(Object scope, Object intParam, Object composer, Object changed) {
    LazyItemScope itemScope = (LazyItemScope) scope;
    int index = ((Number) intParam).intValue();
    Composer $composer = (Composer) composer;
    int $changed = ((Number) changed).intValue();
    int $dirty;
    // The bits under mask 6 carry the scope's change state. When the caller left them zero,
    // changed(itemScope) fills them with 4 (changed) or 2 (same). The bits under 0x30 do the same
    // for the index, using 32 or 16.
    if (($changed & 6) == 0) {
      $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer.changed(index) ? 32 : 16;
    }
    // The body is skipped only when the masked bits equal 146: scope same (2), index same (16),
    // bit 0x80 set by the caller, and bit 1 clear. For example, $changed 0x80 with both unchanged
    // gives 0x80|2|16 = 146 and allows a skip, while $changed 0 gives 18 and always runs.
    if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
      // List.get throws for an index outside items, so the list and the lazy list's item count
      // must agree.
      City city = (City) items.get(index);
      $composer.startReplaceGroup(2071490318);
      Modifier.Companion companionObject = s1.m_2.b;
      Modifier modifier = r2_2.b(companionObject, 1.0F);
      MeasurePolicy measurePolicy = x_2.a(app.ui.j.c, s1.c_2.m, $composer, 0);
      int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materialized = s1.a.c($composer, modifier);
      Function0<ComposeUiNode> factory = s2.g_2.b;
      // The node is created on the first composition of this slot and reused on later ones.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }
      e1.j.D($composer, s2.g_2.f, measurePolicy);
      e1.j.D($composer, s2.g_2.e, localMap);
      e1.j.v($composer, compositeKeyHash, s2.g_2.g);
      e1.j.z($composer, s2.g_2.h);
      e1.j.D($composer, s2.g_2.d, materialized);
      // Only the first item gets the top padding.
      Modifier modifier1 = a0.d_2.B(companionObject, 0.0F, index == 0 ? this.spacing : 0, 0.0F, 0.0F, 13);
      Function1 onSelected = this.onSelected;
      OnboardingScreensKt.CityItem(modifier1, city, this.title, onSelected, $composer, 0);
      // The border-coloured call is emitted for every index except the one t1_2.v gives for
      // selectedIndex. The empty group in the else branch keeps both branches structurally alike.
      if (index != t1_2.v(this.selectedIndex)) {
        $composer.startReplaceGroup(1880478962);
        u0.c0_2.d(
            a0.d_2.z(companionObject, 16, 0.0F, 2),
            ((AppColors) $composer.consume(AppTheme.LocalAppColors)).border,
            1,
            0.0F,
            $composer,
            390,
            8);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(1880732666);
        $composer.endReplaceGroup();
      }
      // endNode closes the node before the replace group opened at the start, so the ends come in
      // the reverse order of the starts.
      $composer.endNode();
      $composer.endReplaceGroup();
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
