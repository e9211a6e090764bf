package app.groups

import kotlinx.coroutines.flow.Flow

/**
 * The groups and offers sources that app.search5.LoadGroupsJob and LoadGroupsRequest read and
 * refresh; nothing in the tree creates one.
 */
interface GroupsController {
    val groupsSource: Source
    val offersSource: Source
    val repository: Repository

    suspend fun refresh()

    suspend fun reload()

    interface Dao {
        fun observeAll(): Flow<List<*>>
    }

    interface Source {
        val dao: Dao

        suspend fun load(query: String, pageSize: Int, pageIndex: Int, forceRefresh: Boolean): Any?
    }

    interface Repository {
        val source: Source
    }
}
