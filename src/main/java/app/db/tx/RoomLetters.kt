@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.tx

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor

// Room's members under the letters that the decompiled copies of its DBUtil call them by.

/** inCompatibilityMode */
fun RoomDatabase.g(): Boolean = inCompatibilityMode()

/** isOpenInternal */
fun RoomDatabase.h(): Boolean = isOpenInternal

/** invalidationTracker */
fun RoomDatabase.d(): InvalidationTracker = invalidationTracker

/** useConnection(isReadOnly, block) */
suspend fun <R> RoomDatabase.k(isReadOnly: Boolean, block: suspend (Transactor) -> R): R = useConnection(isReadOnly, block)

/** sync */
suspend fun InvalidationTracker.b() = sync()

/** refreshAsync */
fun InvalidationTracker.a() = refreshAsync()

/** inTransaction */
suspend fun Transactor.a(): Boolean = inTransaction()

/** withTransaction(type, block) */
suspend fun <R> Transactor.c(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R = withTransaction(type, block)
