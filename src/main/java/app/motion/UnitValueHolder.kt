package app.motion

/** A holder of a value that its saver (PromoLambdaDispatcher kind 19) stores in saveable form. */
class UnitValueHolder(@JvmField val value: Value) {
    class Value(@JvmField val raw: Float) {
        fun toSaveable(): Any = raw
    }
}
