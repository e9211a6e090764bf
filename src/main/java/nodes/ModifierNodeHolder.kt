package nodes

/** What TaskDispatcher kind 2 maps: a value that is handed on only while the holder is enabled. */
class ModifierNodeHolder(val isEnabled: Boolean, val value: Any?)
