package app.model

/**
 * One step of a shop's search scenario (get-cat/ actions): open a url, wait, run a script, ...
 * Each kind is a subclass; [TypedValue2] keeps a type that the app doesn't know.
 */
abstract class Filter
