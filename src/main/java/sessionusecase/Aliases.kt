package sessionusecase

typealias SessionUseCase = app.settings2.SettingsReader
