/*
 * Called through withContext by ApiContentMiner.mine: em 0 reads the count setting, 1 and 2 read
 * reload-status lists, and any other value reads the title source.
 */
package app.content

import kotlinx.coroutines.CoroutineScope

/**
 * Reads one of the miner's settings; [em] picks which.
 */
class ApiContentMinerCoroutine(private val coroutine: ApiContentMiner, private val em: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (em) {
            0 -> coroutine.countSource.readSetting()
            1 -> coroutine.itemSource.getNeedReloadStatuses()
            2 -> coroutine.extraSource.getNeedReloadStatuses()
            else -> coroutine.titleSource.readSetting()
        }
    }
}
