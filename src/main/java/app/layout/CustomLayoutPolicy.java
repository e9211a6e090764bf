/*
 * Measure policy that passes the constraints, layout direction, mode, measurables and a fresh map
 * to measurer.e, then builds the layout result from the long it returns. Both kinds run the same
 * steps. They differ only in the kind given to ItemsVisitorCallback, which receives the measurer,
 * the measurables and that same map.
 */
package app.layout;

import java.util.LinkedHashMap;
import java.util.List;

public final class CustomLayoutPolicy implements q2.t0_2 {
  public final int kind;
  public final e1.y0 sizeState;
  public final w3.j measurer;
  public final w3.h_2 layoutMode;
  public final e1.y0 scrollState;

  public CustomLayoutPolicy(
      e1.y0 sizeState,
      w3.j measurer,
      w3.h_2 layoutMode,
      e1.y0 scrollState,
      int kind) {
    this.kind = kind;
    this.sizeState = sizeState;
    this.measurer = measurer;
    this.layoutMode = layoutMode;
    this.scrollState = scrollState;
  }

  @Override
  public q2.u0_2 b(q2.v0 scope, List measurables, long constraints) {
    switch (kind) {
      case 0: {
        LinkedHashMap placeables = new LinkedHashMap<>();
        sizeState.getValue();
        q3.m_2 layoutDirection = scope.getLayoutDirection();
        long packedSize =
            measurer.e(constraints, layoutDirection, layoutMode, measurables, placeables);
        scrollState.getValue();
        // The long packs two ints, with the upper 32 bits passed first and the lower 32 second.
        // For example, 0x0000006400000032 gives 100 and 50.
        return scope.y((int) (packedSize >> 32),
            (int) (packedSize & 0xFFFFFFFFL),
            sd.s_2.a,
            new ItemsVisitorCallback(measurer, measurables, placeables, 0));
      }
    }
    // Every kind other than 0 lands here and runs the same steps with callback kind 1.
    LinkedHashMap placeables = new LinkedHashMap<>();
    sizeState.getValue();
    q3.m_2 layoutDirection = scope.getLayoutDirection();
    long packedSize =
        measurer.e(constraints, layoutDirection, layoutMode, measurables, placeables);
    scrollState.getValue();
    return scope.y((int) (packedSize >> 32),
        (int) (packedSize & 0xFFFFFFFFL),
        sd.s_2.a,
        new ItemsVisitorCallback(measurer, measurables, placeables, 1));
  }
}
