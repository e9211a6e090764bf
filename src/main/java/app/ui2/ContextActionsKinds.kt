package app.ui2

import android.content.Context
import java.io.File

/**
 * Kinds 2 and up of the R8-merged ContextActions, moved whole out of ContextActions.kt
 * (build/excluded.txt says why): firebase-sessions 3.x's data-store file lambdas.
 */
internal fun contextKinds(context: Context, caseRef: Int): Any = when (caseRef) {
        2 -> j7.g_2.o(context)
        // Only the path differs between case 3 and any other value.
        3 -> {
            val f: File = aj.c_2.m(context, "firebaseSessions/sessionConfigsDataStore.data")
            wc.p_2.c(f)
            f
        }
        else -> {
            val f: File = aj.c_2.m(context, "firebaseSessions/sessionDataStore.data")
            wc.p_2.c(f)
            f
        }
}
