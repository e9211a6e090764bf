package app.layout2

typealias SwipeValue = Alignment
