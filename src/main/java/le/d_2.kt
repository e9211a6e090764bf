package le

/** An IntProgression of (first, last, step), through its public factory (app.bridge.AppUtils.checkRadix's range). */
fun d_2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)
