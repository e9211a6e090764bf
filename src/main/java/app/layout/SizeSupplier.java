package app.layout;

public final class SizeSupplier implements ge.a {
  public final int kind;
  public final re.b_2 source;

  public SizeSupplier(int kind, re.b_2 source) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Every kind takes the same path: it returns the size of source, which must be an sd.a.
   */
  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        re.b_2 captured = source;
        return ((sd.a) captured).size();
      }
    }
    re.b_2 captured = source;
    return ((sd.a) captured).size();
  }
}
