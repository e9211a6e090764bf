package effects

/**
 * What the search results' list does at a new stage (LifecycleCoroutineLambda kind 24): Initial when
 * the search is back at None, Reversed when the offers show.
 */
enum class ListEffect {
    Initial,
    Reversed,
}
