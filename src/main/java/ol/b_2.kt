package ol

/** The definition that app.bridge.AppUtils.createAdapter hands an adapter (no member is called). */
class b_2
