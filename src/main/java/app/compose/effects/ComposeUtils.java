package app.compose.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime functions in their compiled form, under the names the post-compiler code calls. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** LaunchedEffect(key) { content }: restarts content whenever key changes. */
    @SuppressWarnings("unchecked")
    public static void renderContent(Composer composer,
                                     Object content,
                                     Object key) {
        EffectsKt.LaunchedEffect(key,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) content, composer, 0);
    }

    /** LaunchedEffect(key) { effect }, called (composer, effect, key) as DetailScreenContent does. */
    public static void launchedEffect(Composer composer, Object effect, Object key) {
        renderContent(composer, effect, key);
    }

    /** Updater.set, called (composer, setter, value). */
    public static <T, V> void set(Composer composer, kotlin.jvm.functions.Function2<? super T, ? super V, Unit> setter, V value) {
        e1.j.D(composer, setter, value);
    }

    /** Updater.set under the name DetailBodyLambda calls it by. */
    public static <T, V> void setNodeValue(Composer composer, kotlin.jvm.functions.Function2<? super T, ? super V, Unit> setter, V value) {
        e1.j.D(composer, setter, value);
    }

    /** The composite key hash step of an emitted node. */
    public static <T> void setInt(Composer composer, int hash, kotlin.jvm.functions.Function2<? super T, ? super Integer, Unit> setter) {
        e1.j.v(composer, hash, setter);
    }

    /** Updater.reconcile. */
    public static <T> void initNode(Composer composer, kotlin.jvm.functions.Function1<? super T, Unit> block) {
        e1.j.z(composer, block);
    }

    /** updateChangedFlags: the changed flags of a restarted call. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** set, the key hash's set and the node's update block, under the names app.semantics2.TextButtonContent calls them by. */
    public static <T> void setHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2<? super T, ? super Integer, Unit> setter) {
        e1.j.v(composer, hash, setter);
    }

    public static <T> void update(Composer composer, kotlin.jvm.functions.Function1<? super T, Unit> block) {
        e1.j.z(composer, block);
    }

    /** updateChangedFlags, under the name app.semantics2.DelegateContent calls it by. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static <T> androidx.compose.runtime.MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StateFlow.collectAsState() in its compiled form (the default context), called (flow, composer). */
    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Updater.set, called (composer, setter, value), under the review dialog's name. */
    public static <T, V> void updateNode(Composer composer, kotlin.jvm.functions.Function2<? super T, ? super V, Unit> setter, V value) {
        e1.j.D(composer, setter, value);
    }

    /** The composite key hash step of an emitted node, the hash boxed. */
    public static <T> void updateKeyHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2<? super T, ? super Integer, Unit> setter) {
        e1.j.v(composer, hash, setter);
    }

    /** Updater.reconcile. */
    public static <T> void applyUpdater(Composer composer, kotlin.jvm.functions.Function1<? super T, Unit> block) {
        e1.j.z(composer, block);
    }

    /** updateNode, updateKeyHash, applyUpdater and updateChangedFlags under app.ui2.FeedbackSection's names. */
    public static <T, V> void setNode(Composer composer, kotlin.jvm.functions.Function2<? super T, ? super V, Unit> setter, V value) {
        updateNode(composer, setter, value);
    }

    public static <T> void setBoxedInt(Composer composer, Integer hash, kotlin.jvm.functions.Function2<? super T, ? super Integer, Unit> setter) {
        updateKeyHash(composer, hash, setter);
    }

    public static <T> void setCallback(Composer composer, kotlin.jvm.functions.Function1<? super T, Unit> block) {
        applyUpdater(composer, block);
    }

    public static int currentKey(int flags) {
        return updateChangedFlags(flags);
    }
}
