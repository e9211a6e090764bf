package com.google.android.gms.internal.measurement

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** R8-merged holder of Room/androidx.sqlite statics. */
object e4_2 {
    @JvmStatic
    fun n(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    @JvmStatic
    fun c(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
