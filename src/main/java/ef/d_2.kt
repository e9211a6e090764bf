package ef

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the R8-merged holder's letters: c is Dispatchers.IO. */
object d_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
