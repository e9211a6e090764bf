package app.network

import app.api.AdApi
import app.api.SettingsApi
import app.api.ShortLinkApi
import app.api.StoriesApi

/*
 * The repositories that app.actions.SuspendStepCoroutine's request kinds (4-7) name: the tree's
 * repositories under their other names, with their service as the `api` those kinds read.
 */
typealias AdsRepository = AdEventRepository
typealias SettingsRepository = SessionRepository
typealias ShortLinkRepository = ProfileRepository

val AdEventRepository.api: AdApi get() = service
val SessionRepository.api: SettingsApi get() = service
val ProfileRepository.api: ShortLinkApi get() = service
val StoriesRepository.api: StoriesApi get() = storiesApiService
