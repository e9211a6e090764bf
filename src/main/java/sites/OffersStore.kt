package sites

/** The search engine's shop groups (TaskContinuation kind 7 reads their flow as `groups`). */
typealias OffersStore = app.search5.OffersGroupsOperator

val OffersStore.groups get() = groupsState
