package settingsusecase

typealias SettingsUseCase = app.feedback2.FeedbackRepositoryHolder
