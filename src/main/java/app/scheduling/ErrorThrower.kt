/*
 * Always throws a fixed IllegalStateException, whatever throwable it receives.
 */
package app.scheduling

val ErrorThrower: (Throwable) -> Nothing = {
    throw IllegalStateException("Error not implemented")
}
