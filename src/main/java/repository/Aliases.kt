package repository

typealias NetworkStore = app.domain.NetworkStore
typealias UserRepository = app.repository2.UserRepository
typealias TokenRepository = app.repository2.UserRepository
typealias CityConfigRepository = app.repository2.LocaleRepository
typealias CityRepository = app.repository2.DaoHolder
typealias CurrentCityRepository = app.repository2.CityRepository
typealias DevicePrefs = app.repository2.DeviceRepository
typealias InstructionContentChecker = app.repository2.StoriesRepository
typealias NetworkPrefs = app.repository2.NetworkPreferences
typealias NotificationPrefs = app.repository2.RedirectPreferences
typealias NotificationRepository = app.repository2.UpdateMessageRepository
typealias SettingsRepository = app.repository2.FeedbackRepository
typealias SessionRepository = app.repository2.SettingRepository
typealias FavoritesRepository = delegates.SearchDelegate
typealias FilterRepository = app.repository2.FilterRepository
