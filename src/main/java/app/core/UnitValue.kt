package app.core

/** Unit, as the content lambdas return it. */
object UnitValue {
    @JvmField val value = Unit
}
