package e1

// runtime's float state under the letter that the Compose copies name it by.
typealias f1_2 = androidx.compose.runtime.MutableFloatState
