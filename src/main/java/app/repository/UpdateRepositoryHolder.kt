/*
 * Keeps the given update repository; every version value selects that same repository.
 */
package app.repository

import app.data.UpdateRepository

class UpdateRepositoryHolder(updateRepository: UpdateRepository, version: Int) {
    val repository = when (version) {
        2 -> updateRepository
        1 -> updateRepository
        else -> updateRepository
    }
}
