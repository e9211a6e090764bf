package app.ui2

/** The file producer that DataStore's preferences factory checks (DispatchTask kind 8). */
typealias g0_2 = () -> Any?
