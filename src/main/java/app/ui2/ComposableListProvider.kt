/*
 * Derives a value from state.value by index: 0 gives the k of the c0.t_2 from sd.m_2.g0, or a new
 * Any() when that is null; 1 and 2 rebuild a y1.a from its a; any other index keeps list entries
 * whose b.a_2 is "composable".
 */
package app.ui2

import app.compose.effects.c3_2

class ComposableListProvider(val state: c3_2, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            val item = sd.m_2.g0(0, state.value as List<*>) as c0.t_2?
            if (item != null) item.k else Any()
        }
        1 -> {
            val nav = state.value as y1.a
            y1.a(nav.a)
        }
        2 -> {
            t0.c0_2.a
            val nav = state.value as y1.a
            y1.a(nav.a)
        }
        else -> (state.value as List<*>).filter { (it as t5.j).b.a_2 == "composable" }
    }
}
