package model

// The details view model's choices that LifecycleCoroutineLambda kinds 6, 7 and 9 put in its state
// (no member of them is called).

/** The filter chosen on the details screen. */
class Filter

/** The layout chosen on the details screen. */
class Layout

/** The option chosen on the details screen. */
class Option
