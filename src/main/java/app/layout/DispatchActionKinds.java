package app.layout;

import android.content.Context;
import app.model.OfferUI;
import app.compose.effects.g1_2;
import eb.t1_2;
import events.OpenOfferEvent;
import rd.a0_2;
import xe.b0_2;

/**
 * The kinds of DispatchAction (R8-merged) over library internals, moved whole out of
 * app/layout/DispatchAction.java (left out of the build, see build/excluded.txt).
 */
final class DispatchActionKinds implements ge.a {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public DispatchActionKinds(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        e0.c_2 state = (e0.c_2) first;
        re.b_2 offers = (re.b_2) second;
        xe.y_2 scope = (xe.y_2) third;
        ge.a end = (ge.a) fourth;
        // Launches PageScrollCoroutine while h() is below t1_2.v(offers). At or past that value,
        // end runs instead.
        if (((g1_2) state.d.d).h() < t1_2.v(offers)) {
          b0_2.w(scope, null, new PageScrollCoroutine(state, null, 1), 3);
        } else {
          end.invoke();
        }
        return a0_2.a;
      }
      case 1: {
        Number targetValue = (Number) first;
        s.f0_2 animatable = (s.f0_2) second;
        Number animationSpec = (Number) third;
        s.e0_2 animationOrigin = (s.e0_2) fourth;
        // Uses equals, so an Integer 1 and a Float 1.0 count as different and redo the setup.
        // Equal values leave animatable untouched.
        if (!targetValue.equals(animatable.a) || !animationSpec.equals(animatable.b)) {
          animatable.a = targetValue;
          animatable.b = animationSpec;
          animatable.e = new s.j1_2(animationOrigin, animatable.c, targetValue, animationSpec, null);
          animatable.i.b.setValue(Boolean.TRUE);
          animatable.f = false;
          animatable.g = true;
        }
        return a0_2.a;
      }
    }
    return a0_2.a;
  }
}
