package app.launcher

/** What the main view model holds for its update checks: ProviderFactory hands it the update view model. */
typealias ScopeOwner = app.update.AppUpdateViewModel
