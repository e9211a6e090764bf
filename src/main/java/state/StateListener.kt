package state

/** What StateAction kind 1 builds from the function held in its state: that function, kept. */
class StateListener(@JvmField val onChange: Function1<*, *>)
