package a3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt under its R8 letters: a is Modifier.semantics(mergeDescendants, properties). */
object o_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: ge.c_2): Modifier =
        modifier.semantics(mergeDescendants, properties as (SemanticsPropertyReceiver) -> Unit)
}
