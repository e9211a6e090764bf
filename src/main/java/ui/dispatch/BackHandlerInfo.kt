/*
 * Value key pairing an owner with a composite key; equality requires both to match, checking the
 * owner first, and toString prints both.
 */
package ui.dispatch

/**
 * Identifies a back handler by its owner and composite key.
 */
class BackHandlerInfo(val compositeKey: Long, val owner: Any) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        // Owner hash times 31 plus key hash, so equal instances always hash alike.
        val ownerHash = owner.hashCode() * 31
        return compositeKey.hashCode() + ownerHash
    }

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
