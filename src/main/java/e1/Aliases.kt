package e1

typealias t_2 = androidx.compose.runtime.Composer
typealias c_2 = androidx.compose.runtime.Applier<*>
