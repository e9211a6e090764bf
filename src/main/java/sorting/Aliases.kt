package sorting

/** The search's stage (None, Category, Offers) under the name LifecycleCoroutineLambda kind 24 imports. */
typealias SortType = app.search5.SearchTab
