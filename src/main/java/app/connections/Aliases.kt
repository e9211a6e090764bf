package app.connections

/**
 * PromoCodeTask kind 2: Room's transactor, whose transaction of the given type runs the captured
 * block (javap room-runtime 2.7.0: Transactor.withTransaction(SQLiteTransactionType, block)).
 */
typealias ConnectionHolder = androidx.room.Transactor

suspend fun ConnectionHolder.withConnection(request: app.storage.ConnectionRequest, block: suspend (Any?) -> Any?): Any? =
    withTransaction(request, block)
