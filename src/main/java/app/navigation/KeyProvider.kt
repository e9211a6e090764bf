package app.navigation

/** The keys that app.sessions.KeyNotInSetPredicate treats as tracked. */
interface KeyProvider {
    fun trackedKeys(): Set<String>
}
