package se

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** The empty persistent list (b). */
object g_2 {
    @JvmField val b: PersistentList<Any?> = persistentListOf()
}
