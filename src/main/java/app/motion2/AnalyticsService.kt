package app.motion2

import app.repository2.ShortLinkRepository

/** Shortens the offer links that OffersViewModel shares (get-short-link/). */
class AnalyticsService(val shortlink: ShortLinkRepository)
