package kl

/** The source that app.bridge.AppUtils.createAdapter checks before it builds an adapter (its only caller; no member is called). */
open class a
