/*
 * Holds the arguments for one page request and, when invoked, passes them unchanged to the
 * controller's repository source.
 */
package app.search5

import app.groups.GroupsController

class LoadGroupsRequest(
    private val controller: GroupsController,
    private val query: String,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Any? {
        return controller.repository.source.load(query, pageSize, pageIndex, forceRefresh)
    }
}
