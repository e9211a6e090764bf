package app.util

/** Unit, as the R8 lambdas return it. */
object UnitValue {
    @JvmField val instance = Unit
}
