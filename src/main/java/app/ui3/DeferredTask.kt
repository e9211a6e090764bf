package app.ui3

/** A piece of RuStore SDK work that a dispatcher runs later (app.core.DelayedTask runs it). */
fun interface DeferredTask : () -> Unit
