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

    /** l4_2ScreenComponents.kt's p (the theme's colours) for Java callers (app.ui2.ProductPanel). */
    @JvmStatic
    @JvmName("p")
    fun colorsForJava(composer: androidx.compose.runtime.Composer): app.theme.AppColors = p(composer)

    /** l4_2ScreenComponents.kt's t (the theme's shapes) for Java callers (app.ui2.ProductPanel). */
    @JvmStatic
    @JvmName("t")
    fun shapesForJava(composer: androidx.compose.runtime.Composer): app.theme.AppShapes = t(composer)

    /** The theme's typography, as the composer reads it (app.ui2.ProductPanel). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun u(composer: androidx.compose.runtime.Composer): app.theme.AppTypography =
        composer.consume(app.theme.LocalAppTypography)
}
