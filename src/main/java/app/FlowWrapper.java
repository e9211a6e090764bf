/*
 * A Flow whose collect behaves in one of three ways, chosen by type. The first constructor builds
 * types 0 and 1, which collect upstream through a CategoryListModel wrapping the downstream
 * collector, the preferences key, the default value and the type. The second constructor builds
 * type 2, which reuses the same fields to combine two flows with a transform. In every branch,
 * collect returns COROUTINE_SUSPENDED unchanged so the caller suspends; otherwise it returns Unit.
 */
package app;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowWrapper implements Flow {
    public final int type;
    public final Object key;
    public final Flow upstream;
    public final Object value;

    /**
     * Meant for types 0 and 1; collect treats any other type as the combine form and casts key to
     * Flow.
     */
    public FlowWrapper(Flow upstream, Preferences.Key key, Object defaultValue, int type) {
        this.type = type;
        this.upstream = upstream;
        this.key = key;
        this.value = defaultValue;
    }

    public FlowWrapper(Flow streamFlow, Flow timeFlow, Function3 combineFunc) {
        super();
        // The fields are reused here: key holds the first flow, upstream holds the second, and
        // value holds the transform; collect casts them back in its default branch.
        this.type = 2;
        this.key = streamFlow;
        this.upstream = timeFlow;
        this.value = combineFunc;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.type) {
            case 1:
                Object collect = this.upstream.collect(new CategoryListModel(collector, (Preferences.Key) this.key, this.value, 1), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : kotlin.Unit.INSTANCE;
            case 0:
                collect = this.upstream.collect(new CategoryListModel(collector, (Preferences.Key) this.key, this.value, 0), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : kotlin.Unit.INSTANCE;
            default:
                // Both flows and the transform go to combine, collected into the collector.
                Object result = FlowKt.combine((Flow) this.key, this.upstream, (Function3) this.value).collect(collector, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = kotlin.Unit.INSTANCE;
                }

                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        }
    }
}
