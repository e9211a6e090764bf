package app.actions

import app.connections.ConnectionHolder
import app.connections.withConnection
import app.records.RecordRepository
import app.storage.ConnectionRequest

// One suspend block class shared by several callers; kind selects the work that runs.
class PromoCodeTask(
    val receiver: Any?,
    val firstArgument: Any?,
    val secondArgument: Any?,
    val kind: Int
) : suspend () -> Any? {

    /** The form the repositories call, with the continuation slot of the compiled lambda left null. */
    constructor(receiver: Any?, firstArgument: Any?, secondArgument: Any?, continuation: Any?, kind: Int) :
        this(receiver, firstArgument, secondArgument, kind)

    /**
     * The connection-holder form always sets kind to 2, so it can only reach the withConnection
     * branch.
     */
    constructor(
        holder: ConnectionHolder,
        request: ConnectionRequest,
        block: suspend (Any?) -> Any?
    ) : this(holder, request, block, 2)

    override suspend fun invoke(): Any? {
        // Each kind casts the three fields to its own types; a mismatched field throws
        // ClassCastException. Kind 1 is the else branch here: kinds 4 and 5 stand in
        // PromoCodeTaskKinds.kt (out of the build, see build/excluded.txt).
        return when (kind) {
            0   -> {
                PromoCodeRepository.fetchBatches(
                    receiver as PromoCodeRepository,
                    firstArgument as List<*>,
                    secondArgument as List<*>
                )
                Unit
            }

            // Only this branch returns the wrapped call's result; every other branch returns Unit.
            2   -> {
                (receiver as ConnectionHolder).withConnection(
                    firstArgument as ConnectionRequest,
                    secondArgument as suspend (Any?) -> Any?
                )
            }

            3   -> {
                RecordRepository.saveAll(
                    receiver as RecordRepository,
                    firstArgument as ArrayList<*>,
                    secondArgument as ArrayList<*>
                )
                Unit
            }

            else -> {
                PromoCodeRepository.fetchBatchesList(
                    receiver as PromoCodeRepository,
                    firstArgument as ArrayList<*>,
                    secondArgument as ArrayList<*>
                )
                Unit
            }
        }
    }
}
