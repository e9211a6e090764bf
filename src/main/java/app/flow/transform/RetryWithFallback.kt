package app.flow.transform

/**
 * Reads from [owner]. When the flag is not set the version is taken from [index],
 * otherwise it is asked from the coordinator. [kind] 0 yields the read state paired
 * with the flag (a failed read becomes [ReadFailure]); any other kind yields [VersionedData].
 */
class RetryWithFallback(
    @JvmField val owner: DataStoreScope,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : suspend (Boolean) -> Any {
    override suspend fun invoke(currentPage: Boolean): Any {
        return when (kind) {
            0 -> {
                val result: StoreResult = try {
                    DataStoreScope.readState(owner, currentPage)
                } catch (err: Throwable) {
                    // A failure carries the same page a success would: index when the flag is
                    // false, else the coordinator's version.
                    ReadFailure(err, if (currentPage.not()) index else owner.coordinator().version())
                }
                Pair(result, currentPage)
            }
            else -> {
                val t = owner.readData()
                val offset = if (currentPage.not()) index else owner.coordinator().version()
                // Null data gives hash 0, e.g. VersionedData(0, offset, null).
                VersionedData(t?.hashCode() ?: 0, offset, t)
            }
        }
    }
}
