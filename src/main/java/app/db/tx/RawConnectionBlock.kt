/*
 * Adapts a block to a suspend lambda; kinds 0 and 1 pass it a RawConnectionAccessor's
 * rawConnection and return its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.tx

import androidx.room.coroutines.RawConnectionAccessor

class RawConnectionBlock(
    private val kind: Int,
    private val block: (Any?) -> Any?
) : suspend (Any?) -> Any? {

    constructor(block: (Any?) -> Any?) : this(2, block)

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            block((value as RawConnectionAccessor).rawConnection)
        }

        1 -> {
            block((value as RawConnectionAccessor).rawConnection)
        }

        else -> {
            // Other kinds, including the one-argument constructor's 2, cast to f5.a and return
            // Unit, dropping the block's result.
            block(value as f5.a)
            Unit
        }
    }
}
