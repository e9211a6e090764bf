package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomsource.RandomSource

class RandomProvider : RandomSource() {

    /**
     * ThreadLocalRandom belongs to the calling thread, so fetch it on each use rather than caching
     * it.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
