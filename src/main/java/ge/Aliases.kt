package ge

typealias e_2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias c_2 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias f_2 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
typealias a = kotlin.jvm.functions.Function0<Any>
