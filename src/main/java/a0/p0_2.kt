@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package a0

import androidx.compose.runtime.Composer

/**
 * The content lambda that a remembered composable lambda wraps (R8-merged, [kind] from its callers,
 * 2 and 4): it runs [content] with the composer unless the caller lets it skip.
 */
class p0_2(private val content: Any?, private val kind: Int, private val flag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else composer.skipToGroupEnd()
    }
}
