package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** runtime.internal functions merged by R8; c is rememberComposableLambda of a tracked block. */
public final class l_2 {
    private l_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        // 54 is the changed mask the compiler passes for its own (static) key and block.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
