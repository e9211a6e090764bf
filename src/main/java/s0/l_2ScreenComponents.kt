package s0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** R8's outline of remember { MutableInteractionSource() } when the slot is empty: a new source, remembered. */
fun l_2.h(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }
