package f2

// compose-ui's vector image under its R8 letter (app.bridge.AppUtils.cachedValue, an icon's lazily built vector).
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
