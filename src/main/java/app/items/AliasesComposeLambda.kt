package app.items

/** The item that app/flow/ComposeLambda.kt kind 12 draws: the package's Item (nothing reads a member of it). */
typealias ItemModel = Item

/** The callbacks handed with an item to its row (app/flow/ComposeLambda.kt kind 12); no member of them is called. */
interface ItemCallbacks
