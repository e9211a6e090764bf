package app.blocks

/**
 * The R8-merged app.ui.DispatchFunction under the name its callers give it: kind 10 loads the
 * promocodes of one chunk of site ids, kind 6 stores a search filter row.
 */
typealias CapturedBlock = app.ui.DispatchFunction
