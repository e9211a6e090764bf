package w3

typealias a = androidx.constraintlayout.compose.ConstrainScope
typealias b_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
