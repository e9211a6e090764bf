package app.model

typealias PauseFilter = WaitSilenceFilter
