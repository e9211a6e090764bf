package app.search2

import app.data.SettingsDataSource
import app.datastore.savePreference
import nh.FavoriteListSaveType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any non-zero kind switches to Dispatchers.Main and re-runs with kind 0.
 */
class CancelPolicyCoroutine(
    val viewModel: SearchViewModel,
    val policy: FavoriteListSaveType,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Saves the enum name, so renaming a FavoriteListSaveType constant leaves earlier
                // saved values unmatched.
                savePreference(
                    viewModel.storage.dataSource.dataStore,
                    SettingsDataSource.SAVE_TYPE_KEY,
                    policy.name
                )
            }

            else -> {
                withContext(Dispatchers.Main, CancelPolicyCoroutine(viewModel, policy, 0))
            }
        }
    }
}
