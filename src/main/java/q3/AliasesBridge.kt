package q3

import androidx.compose.ui.unit.Density

// compose-ui's density under its R8 letter (app.bridge.AppUtils.createUnitScale): the type, and its
// (density, fontScale) constructor through the public Density factory, which builds that same class.
typealias d_2 = Density

fun d_2(density: Float, fontScale: Float): d_2 = Density(density, fontScale)
