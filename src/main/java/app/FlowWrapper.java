package app;

import app.background.b1_2;
import app.background.g_2;
import app.background.h_2;

import com.google.android.gms.internal.measurement.e4_2;

/**
 * type selects behaviour: 0 and 1 wrap the collector in a CategoryListModel of that type, 2 merges
 * two flows.
 */
public final class FlowWrapper implements g_2 {
    public final int type;
    public final Object key;
    public final g_2 upstream;
    public final Object value;

    public FlowWrapper(g_2 upstream, f5.d_2 key, Object defaultValue, int type) {
        this.type = type;
        this.upstream = upstream;
        this.key = key;
        this.value = defaultValue;
    }

    /**
     * Always type 2: streamFlow goes into key and combineFunc into value.
     */
    public FlowWrapper(b1_2 streamFlow, g_2 timeFlow, ge.f_2 combineFunc) {
        super();
        this.type = 2;
        this.key = streamFlow;
        this.upstream = timeFlow;
        this.value = (xd.i_2) combineFunc;
    }

    @Override
    public final Object b(h_2 collector, vd.c_2 continuation) {
        switch (this.type) {
            case 1:
                Object collect = this.upstream.b(new CategoryListModel(collector, (f5.d_2) this.key, this.value, 1), continuation);
                // Suspension is passed through; any other result becomes rd.a0_2.a.
                return collect == wd.a.COROUTINE_SUSPENDED ? collect : rd.a0_2.a;
            case 0:
                collect = this.upstream.b(new CategoryListModel(collector, (f5.d_2) this.key, this.value, 0), continuation);
                return collect == wd.a.COROUTINE_SUSPENDED ? collect : rd.a0_2.a;
            default:
                // Both flows, the transform and the collector go to bf.p_2, run in a scope on the
                // caller's context.
                g_2[] flows = {(b1_2) this.key, this.upstream};
                af.a0_2 transform = new af.a0_2((ge.f_2) (xd.i_2) this.value, null);
                bf.p_2 merge = new bf.p_2(flows, transform, collector, null);
                bf.r_2 scope = new bf.r_2(continuation.getContext(), continuation, 0);

                Object result = e4_2.E(scope, true, scope, merge);
                // Only the suspension marker survives; every other result is replaced.
                if (result != wd.a.COROUTINE_SUSPENDED) {
                    result = rd.a0_2.a;
                }

                return result == wd.a.COROUTINE_SUSPENDED ? result : rd.a0_2.a;
        }
    }
}
