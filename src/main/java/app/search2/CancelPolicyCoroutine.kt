/*
 * Saves the favorites save type the user picked as a preference under
 * AppSettingsRepository.favoritesSaveType, storing policy.name. Kind 0 does the write, and any
 * other kind builds a kind-0 copy and runs it on Dispatchers.Main.
 */
package app.search2

import app.repository2.AppSettingsRepository
import app.util.updatePreference
import nh.FavoriteListSaveType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelPolicyCoroutine(
    val viewModel: SearchViewModel,
    val policy: FavoriteListSaveType,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.storage.dataStore.updatePreference(
                    AppSettingsRepository.favoritesSaveType,
                    policy.name
                )
            }

            else -> {
                withContext(Dispatchers.Main, CancelPolicyCoroutine(viewModel, policy, 0))
            }
        }
    }
}
