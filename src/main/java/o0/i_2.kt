package o0

import android.content.Context
import android.os.Bundle
import app.ui2.createNavController

/** One-argument lambdas merged by R8; kind 24 is the NavController saver's restore: a new controller given the saved state. */
class i_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> createNavController(captured as Context).apply { restoreState(value as Bundle) }
        else -> throw IllegalStateException("no kind $kind")
    }
}
