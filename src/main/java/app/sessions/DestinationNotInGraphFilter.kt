/*
 * Accepts a destination only when the registry's session map lacks its route id.
 */
package app.sessions

import app.navigation.NavDestination

class DestinationNotInGraphFilter(
  val registry: DestinationRegistry,
  val variant: Int,
) : (NavDestination) -> Boolean {
  override fun invoke(destination: NavDestination): Boolean =
    !registry.sessionMap.containsKey(destination.route.routeId)
}
