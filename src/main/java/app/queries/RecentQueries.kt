package app.queries

/** The favourite offers that the main view model observes (ProviderFactory hands it SearchDelegate variant 3). */
typealias RecentQueries = delegates.SearchDelegate
