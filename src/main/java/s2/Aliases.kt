package s2

/** The type of ComposeUiNode.Constructor (s2.g_2.b). */
typealias f_2 = () -> Any
