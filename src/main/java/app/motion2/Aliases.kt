package app.motion2

typealias b2_2 = androidx.compose.foundation.gestures.Orientation
