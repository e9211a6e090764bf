package e7

/** coil's fetcher factory (app.navigation2.DispatchLambda kind 12 pairs one with its data type, as coil's component registry does). */
typealias f_2 = coil3.fetch.Fetcher.Factory<*>
