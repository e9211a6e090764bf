/*
 * Supplier that returns the size of the captured list, boxed as an Integer, on each call. Kind 0
 * and every other kind give the same result.
 */
package app.layout;

public final class SizeSupplier implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final kotlinx.collections.immutable.ImmutableList source;

  public SizeSupplier(int kind, kotlinx.collections.immutable.ImmutableList source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        kotlinx.collections.immutable.ImmutableList captured = source;
        return ((java.util.List) captured).size();
      }
    }
    kotlinx.collections.immutable.ImmutableList captured = source;
    return ((java.util.List) captured).size();
  }
}
