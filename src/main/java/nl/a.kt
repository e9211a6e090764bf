package nl

/** The parameters that app.bridge.AppUtils.createAdapter hands an adapter (no member is called). */
class a
