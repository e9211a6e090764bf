package com.google.android.gms.internal.measurement

import androidx.compose.ui.text.font.Font
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Library functions that the decompiled code calls through one merged holder (not a GMS class).
 */
object l4_2 {
    /** toImmutableList */
    @JvmStatic
    fun <T> z(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    /** Font(resId) */
    @JvmStatic
    fun a(resId: Int): Font = Font(resId)

    /** TableInfo.read */
    @JvmStatic
    fun w(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    /** toImmutableMap */
    @JvmStatic
    fun <K, V> A(map: Map<K, V>): ImmutableMap<K, V> = map.toImmutableMap()
}
