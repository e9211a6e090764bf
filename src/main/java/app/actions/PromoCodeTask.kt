package app.actions

import app.blocks.CapturedBlock
import app.connections.ConnectionHolder
import app.connections.withConnection
import app.db.DatabaseRunner
import app.model.SearchFilter
import app.records.RecordRepository
import app.search.SearchScreenModel
import app.sites.data.FilterEntity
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
        // ClassCastException. Kind 1 is the else branch here: kind 4 stands in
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

            5   -> {
                val model = receiver as SearchScreenModel
                val controller = model.controller
                val query = firstArgument as String
                // Each copy replaces the whole state, so the filter copy keeps the query set here.
                controller.state = controller.state.copy(query = query)
                val filter = secondArgument as SearchFilter
                controller.state = controller.state.copy(filter = filter)

                // Store the current filter as the single saved filter row.
                val currentFilter = controller.state.filter
                val filterDao = controller.storage.database.searchFilterDao
                val entity = FilterEntity(1, currentFilter.start, currentFilter.end, currentFilter.enabled)
                DatabaseRunner.perform(filterDao.database, CapturedBlock(6, filterDao, entity), false, true)

                // State is read again after both updates and the save, so the load uses the new
                // query and filter.
                val state = model.controller.state
                val savedFilter = state.filter
                model.resultLoader.load(state.query, savedFilter.start, savedFilter.end, savedFilter.enabled)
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
