package graphics

/** A text's alignment as the compiled code boxes it: TextAlign's value (1 Left ... 3 Center ... 6 End). */
class BrushSpec(val value: Int)
