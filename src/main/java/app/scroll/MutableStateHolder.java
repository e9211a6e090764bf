/*
 * A SizeTarget that holds one state value, created by j.x from a q3.l_2 built on 0L.
 */
package app.scroll;

import app.compose.effects.j;
import app.compose.effects.j1_2;

public final class MutableStateHolder implements SizeTarget {

    public final j1_2 state = j.x(new q3.l_2(0L));
}
