package app.semantics2

class ToggleEffect : Function2<Any?, Any?, Unit> {
    val mode: Int
    val enabled: Boolean
    val newLabel: Function1<Boolean, Unit>

    /**
     * This constructor always builds mode 1. That mode ignores both invoke arguments and calls
     * newLabel(true) only when enabled is set. It never passes false.
     */
    constructor(newLabel: Function1<Boolean, Unit>, enabled: Boolean) {
        mode = 1
        this.enabled = enabled
        this.newLabel = newLabel
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            else -> {
                p1 as String
                p2 as List<*>
                if (enabled) {
                    newLabel.invoke(true)
                }
            }
        }
    }
}
