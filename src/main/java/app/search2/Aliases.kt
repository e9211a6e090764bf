package app.search2

typealias SearchUiState = SettingsScreenState
typealias ThemeSelected = ThemeAction
typealias SortOrderSelected = ResultViewTypeAction
typealias SaveTypeSelected = SaveTypeAction
typealias FeedbackToggled = EnabledState
typealias SwitchChanged = VisibleState
typealias SettingsAmountEvent = StatusCodeState
typealias SettingsLimitEvent = ErrorCodeState
