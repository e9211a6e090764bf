package rd

typealias k_2<A, B> = kotlin.Pair<A, B>
typealias a0_2 = kotlin.Unit
