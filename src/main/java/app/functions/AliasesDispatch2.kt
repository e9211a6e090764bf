package app.functions

/** The one-argument lambda that ui.dispatch2.DispatchFunction is (its invoke(p1)) and that its kind 0 runs. */
typealias UnaryFunction = (Any?) -> Any?
