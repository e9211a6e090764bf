package e1;

import androidx.compose.runtime.Composer;

/** Composer.Companion: a is the marker of a slot that holds no remembered value yet. */
public final class o_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private o_2() {
    }
}
