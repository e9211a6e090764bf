package app.flow.transform

import android.os.Bundle

/** What TaskDispatcher kind 4 saves: its holder, if any, writes its state into a bundle. */
interface InvocationContext {
    val holder: Holder?

    fun interface Holder {
        fun save(bundle: Bundle)
    }
}
