package e1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The runtime functions that R8 merged into one holder, under the letters callers use. */
public final class j {
    private j() {
    }

    /** Updater.set, called (composer, setter, value). */
    public static <T, V> void D(Composer composer, Function2<? super T, ? super V, Unit> setter, V value) {
        NodeUpdates.set(composer, setter, value);
    }

    /** The composite key hash step: set once the hash differs from the remembered one. */
    public static <T> void v(Composer composer, int compositeKeyHash, Function2<? super T, ? super Integer, Unit> setter) {
        NodeUpdates.set(composer, setter, compositeKeyHash);
    }

    /** Updater.reconcile: runs block on the node at every composition. */
    public static <T> void z(Composer composer, Function1<? super T, Unit> block) {
        NodeUpdates.reconcile(composer, block);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> s(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> MutableState<T> x(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** collectAsState(flow, initial, context) with its changed and default masks. */
    public static <T extends R, R> State<R> m(Flow<? extends T> flow, R initial, CoroutineContext context,
                                              Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    public static CompositionContext A(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static <T> State<T> B(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** DisposableEffect(key, effect); callers pass the effect as an untyped function. */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
                (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /** SideEffect(effect); callers pass the effect as an untyped function. */
    @SuppressWarnings("unchecked")
    public static void i(Function0<?> effect, Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }

    /** LaunchedEffect(key, block), called (composer, block, key). */
    @SuppressWarnings("unchecked")
    public static void f(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key,
                (Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ?>) block, composer, 0);
    }

    /** updateChangedFlags: the changed flags of a restarted call. */
    public static int G(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
