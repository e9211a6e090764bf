/*
 * Exposes the calling thread's ThreadLocalRandom as a Kotlin Random.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom as RandomSource

class RandomProvider : RandomSource() {

    /**
     * A getter, so each use reads the calling thread's generator.
     */
    override val impl: Random get() = ThreadLocalRandom.current()
}
