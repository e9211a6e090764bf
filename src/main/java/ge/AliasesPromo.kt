package ge

typealias g_2 = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
