@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package b5

typealias a0_2 = androidx.datastore.core.DataStoreImpl<Any?>
typealias j0_2 = androidx.datastore.core.FileWriteScope<Any?>
typealias d_2 = androidx.datastore.core.Data<Any?>
