package app.layout;

import app.ui.r2_2;
import app.ui.x_2;
import app.theme.AppColors;
import app.theme.AppTheme;
import nh.City;
import eb.t1_2;
import java.util.List;
import rd.a0_2;

/** Item content for the indexed city list. */
public final class ItemListContent implements ge.g_2 {
  public final List items;
  public final float spacing;
  public final String title;
  public final ge.c_2 onSelected;
  public final re.b_2 selectedIndex;

  public ItemListContent(
      List items,
      float spacing,
      String title,
      ge.c_2 onSelected,
      re.b_2 selectedIndex) {
    this.items = items;
    this.spacing = spacing;
    this.title = title;
    this.onSelected = onSelected;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public Object e(Object scope, Object intParam, Object composer, Object changed) {
    c0.d_2 itemScope = (c0.d_2) scope;
    int index = ((Number) intParam).intValue();
    e1.t_2 $composer = (e1.t_2) composer;
    int $changed = ((Number) changed).intValue();
    int $dirty;
    // Bits 1 and 2 describe itemScope. When the caller left them clear, 4 is set if f reports a
    // change, else 2.
    if (($changed & 6) == 0) {
      $dirty = ($composer.f(itemScope) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // Bits 4 and 5 work the same way for index, giving 32 or 16.
    if (($changed & 0x30) == 0) {
      $dirty |= $composer.d(index) ? 32 : 16;
    }
    // 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only for the pattern 146: bits
    // 1, 4 and 7 set, bit 0 clear.
    if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
      // index must lie within items, or List.get throws.
      City city = (City) items.get(index);
      $composer.X(2071490318);
      s1.m_2 companionObject = s1.m_2.b;
      s1.p_2 modifier = r2_2.b(companionObject, 1.0F);
      a0.z_2 measurePolicy = x_2.a(a0.j.c, s1.c_2.m, $composer, 0);
      int compositeKeyHash = Long.hashCode($composer.T);
      e1.p1_2 localMap = $composer.l();
      s1.p_2 materialized = s1.a.c($composer, modifier);
      s2.f_2 factory = s2.g_2.b;
      $composer.b0();
      if ($composer.S) {
        $composer.k(factory);
      } else {
        $composer.l0();
      }
      e1.j.D($composer, s2.g_2.f, measurePolicy);
      e1.j.D($composer, s2.g_2.e, localMap);
      e1.j.v($composer, compositeKeyHash, s2.g_2.g);
      e1.j.z($composer, s2.g_2.h);
      e1.j.D($composer, s2.g_2.d, materialized);
      // Only the first item gets the top padding.
      s1.p_2 modifier1 = a0.d_2.B(companionObject, 0.0F, index == 0 ? this.spacing : 0, 0.0F, 0.0F, 13);
      ge.c_2 onSelected = this.onSelected;
      OnboardingScreensKt.CityItem(modifier1, city, this.title, onSelected, $composer, 0);
      // u0.c0_2.d runs for every row except the one equal to t1_2.v(selectedIndex). Both branches
      // close with p(false).
      if (index != t1_2.v(this.selectedIndex)) {
        $composer.X(1880478962);
        u0.c0_2.d(
            a0.d_2.z(companionObject, 16, 0.0F, 2),
            ((AppColors) $composer.j(AppTheme.LocalAppShapes)).border,
            1,
            0.0F,
            $composer,
            390,
            8);
        $composer.p(false);
      } else {
        $composer.X(1880732666);
        $composer.p(false);
      }
      $composer.p(true);
      $composer.p(false);
    } else {
      $composer.R();
    }
    return a0_2.a;
  }
}
