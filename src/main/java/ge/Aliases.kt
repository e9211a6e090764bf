package ge

typealias e_2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias a = kotlin.jvm.functions.Function0<Any>
