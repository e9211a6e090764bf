package shortlink

typealias ShortLinkUseCase = app.motion2.AnalyticsService
