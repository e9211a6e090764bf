package j8

/** The R8 outline of a message: [prefix], [value] and [suffix] in a StringBuilder (app.bridge.AppUtils.checkRadix). */
fun t_2.p(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)
