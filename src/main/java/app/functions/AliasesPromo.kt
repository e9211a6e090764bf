package app.functions

typealias OneArgFunction = (Any?) -> Any?
