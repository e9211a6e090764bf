package rd

typealias a0_2 = kotlin.Unit
