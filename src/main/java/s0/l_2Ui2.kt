package s0

import androidx.compose.runtime.Composer

/** R8's outline of a node's composite key hash step: set the hash, then reconcile the node. */
fun <T> l_2.j(compositeKeyHash: Int, composer: Composer, setter: (T, Int) -> Unit, composer2: Composer, apply: (T) -> Unit) {
    e1.j.v(composer, compositeKeyHash, setter)
    e1.j.z(composer2, apply)
}
