package remote

typealias AdRemoteDataSource = app.network.AdEventRepository
typealias CityConfigRemoteDataSource = app.network.DeviceRepository
typealias CityRemoteDataSource = app.network.ConfigRepository
typealias InstructionRemoteDataSource = app.network.StoriesRepository
typealias SessionRemoteDataSource = app.network.SessionRepository
typealias SettingsRemoteDataSource = app.network.FeedbackRepository
typealias ShortLinkRemoteDataSource = app.network.ProfileRepository
typealias UserRemoteDataSource = app.network.UserInfoRepository
