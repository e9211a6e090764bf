@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w3

typealias h_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
typealias j = androidx.constraintlayout.compose.Measurer

typealias a = androidx.constraintlayout.compose.ConstrainScope
typealias b_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
