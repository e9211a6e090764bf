package com.google.android.gms.internal.measurement

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/** R8-merged static holder; each member calls the real library function it stands for. */
object l4_2 {
    @JvmStatic
    fun w(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
