package app.textlayout

/** ui-text's TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignment(@JvmField val value: Int)
