package cg

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

// Obfuscated holder of Room's statement helpers (n is getColumnIndexOrThrow) and of activity-compose's BackHandler (a).
object g_2 {
    @JvmStatic
    fun n(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)

    /** activity-compose's BackHandler(enabled, onBack); a set bit 0 of [defaults] leaves enabled at its default, true. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled || defaults and 1 != 0) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
