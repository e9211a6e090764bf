package ml

/** The adapter that app.bridge.AppUtils.createAdapter builds over a definition and its parameters, of a kind. */
class a(val definition: ol.b_2, val params: nl.a, val kind: Int)
