package h0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner of [size] dp, as the compiled card and button shapes build it (`new h0.b_2(18)`). */
class b_2(size: Float) : CornerSize by CornerSize(size.dp)
