package app.detail;

import app.ui2.CompositeLambda;

/**
 * Kind 1 of the R8-merged ButtonBarContent, moved whole out of ButtonBarContent.java (build/excluded.txt
 * says why): navigation-compose's NavHost entry content.
 */
final class ButtonBarContentKinds {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public ButtonBarContentKinds(
      Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  public Object invoke(Object composer, Object changed) {
    switch (kind) {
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
        return rd.a0_2.a;
      }
    }
  }
}
