package app.query

import androidx.sqlite.SQLiteConnection

/** Inserts a list through the repository: kind 0 the stories, any other kind the groups. */
class CategoryListModel(
    val repository: StoryGroupRepository,
    val items: List<*>,
    val kind: Int
) : (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> repository.storiesLock.insert(connection, items as List<Any>)
            else -> repository.groupsLock.insert(connection, items as List<Any>)
        }
    }
}
