package network

import repository.NetworkStore

class NetworkConnectionHolder(networkConnectionRepository: NetworkStore, kind: Int) {
    val repository: NetworkStore

    /**
     * A val must be assigned on every path, so the else branch is needed for initialization.
     */
    init {
        // Every kind stores the repository the same way.
        when (kind) {
            1 -> repository = networkConnectionRepository
            else -> repository = networkConnectionRepository
        }
    }
}
