package tasks

/** OfferLoader.refresh's list write (kind 4): the R8-merged app.ui.DispatchFunction under the name its caller gives it. */
typealias ConnectionListTask = app.ui.DispatchFunction
