package app.ui2

typealias ProgressBarPart = DisplayMode
