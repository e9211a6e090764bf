package app.ads

import app.repository2.AdRepository

/**
 * The kind argument never changes which repository is held.
 */
class AdRepositoryHolder(adRepository: AdRepository, kind: Int) {
    val adRepository: AdRepository

    init {
        // Every kind holds the repository the same way.
        when (kind) {
            1 -> this.adRepository = adRepository
            else -> this.adRepository = adRepository
        }
    }
}
