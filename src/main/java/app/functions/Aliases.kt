package app.functions

typealias NoArgFunction = () -> Any?
typealias Function1 = (Any?) -> Any?
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
