package app.runtime

/** Unit as ui.dispatch2.DispatchFunction returns it: the tree's app.util.UnitValue. */
typealias UnitValue = app.util.UnitValue
