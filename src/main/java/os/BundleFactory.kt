package os

import android.os.Bundle
import androidx.core.os.bundleOf

/** core-ktx's bundleOf under the name TaskDispatcher kind 4 calls it by. */
object BundleFactory {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
