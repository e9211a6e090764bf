package app.text

/** The no-argument lambda that DispatchFunction kind 26 runs. */
typealias Action = () -> Any?
