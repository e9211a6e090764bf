package ga

/** The shop of the main screen's shop list. */
typealias SiteMapper = app.model.SiteInfo
