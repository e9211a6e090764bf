package appsettingsusecase

typealias AppSettingsUseCase = app.settings2.SettingsReader
