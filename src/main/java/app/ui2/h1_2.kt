package app.ui2

import app.cities.OnBoardingViewModel
import app.repository2.AppSettingsRepository
import app.search2.StateEffect
import app.util.updatePreference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * R8-merged suspend lambda; [kind] selects the body. Kind 9 (DispatchTask kind 21, the last
 * onboarding slide's button): onboarding is marked done, then the main root follows when a city
 * is saved, else the city list.
 */
class h1_2(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val viewModel = owner as OnBoardingViewModel
                viewModel.resourceProvider.dataStore.updatePreference(AppSettingsRepository.needToOnBoardingTag, false)
                val citySaved = viewModel.cityController.hasSavedCity()
                // StateEffect kind 1: the main root when a city is saved, else the city list.
                @Suppress("UNCHECKED_CAST") // the Java suspend lambda (arity 2) as Kotlin's suspend type
                withContext(Dispatchers.Main, StateEffect(citySaved, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
