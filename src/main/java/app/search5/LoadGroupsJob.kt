/*
 * Runs one of four GroupsController operations, chosen by caseIndex: 0 gives the first emission of
 * all groups, 1 the current offer count, 2 a refresh, and any other index a reload.
 */
package app.search5

import app.groups.GroupsController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LoadGroupsJob(
    private val controller: GroupsController,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return controller.groupsSource.dao.observeAll().first()
            }

            1 -> {
                // Only the first mapped value is taken, so the count is a snapshot rather than a
                // live stream.
                return controller.offersSource.dao.observeAll().map { it.size }.first()
            }

            2 -> {
                controller.refresh()
                return Unit
            }

            else -> {
                controller.reload()
                return Unit
            }
        }
    }
}
