package n6

// The obfuscated member names of androidx.sqlite's connection and statement.
fun a.g0(sql: String): c_2 = prepare(sql)

fun c_2.e0(): Boolean = step()

fun c_2.U(index: Int): String = getText(index)

fun c_2.b(index: Int, value: Long) = bindLong(index, value)
