package entity.responses

import ba.c3_2
import coil3.util.FetcherServiceLoaderTarget
import app.textfield.t1_2
import kotlin.reflect.KClass

/**
 * Zero-argument factory whose result is selected by [kind].
 */
public class ServiceProviderKinds(
    @JvmField public val kind: Int
) : () -> Any {
    /**
     * The kinds of ServiceProvider (R8-merged) left out of the build: 5 to 7 read coil's
     * service-loader registry (see build/excluded.txt).
     */
    override fun invoke(): Any {
        return when (kind) {
            5 -> d7.i_2.a_2.value as d7.h_2
            6 -> {
                val targets = (t7.k_2.a_2.value as List<FetcherServiceLoaderTarget<*>>).sortedWith(c3_2(17))
                val fetchers = ArrayList<Pair<j7.j, KClass<*>>>()
                for (target in targets) {
                    target as FetcherServiceLoaderTarget<Any>
                    // Adds one entry per sorted target, so the result is as long as targets.
                    fetchers.add(Pair(j7.j(t1_2(6)), z6.x_2::class))
                }
                fetchers
            }
            else -> {
                // Every kind outside 0 to 6 lands here, not only 7.
                val targets = (t7.k_2.b.value as List<q7.b_2>).sortedWith(c3_2(18))
                val decoders = ArrayList<p7.e_2>()
                for (target in targets) {
                    decoders.add(p7.e_2())
                }
                decoders
            }
        }
    }
}
