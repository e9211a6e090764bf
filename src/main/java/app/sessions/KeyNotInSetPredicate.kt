/*
 * Accepts a key only when the provider's current tracked keys lack it.
 */
package app.sessions

import app.navigation.KeyProvider

class KeyNotInSetPredicate(
  val keyProvider: KeyProvider,
  val variant: Int,
) : (String) -> Boolean {
  override fun invoke(key: String): Boolean =
    key !in keyProvider.trackedKeys()
}
