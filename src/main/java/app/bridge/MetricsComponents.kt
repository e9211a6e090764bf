/*
 * Pairs an event mapper with the client that receives mapped metrics.
 */
package app.bridge

import database.DatabaseHolder

class MetricsComponents(
    val mapper: MetricsEventMapper,
    val metricsClient: DatabaseHolder,
)
