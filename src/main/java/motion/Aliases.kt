package motion

typealias SelectionManager = app.motion.SelectionState
