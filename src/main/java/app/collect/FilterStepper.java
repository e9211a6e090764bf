/*
 * Collects lists from a flow and hands each one to the view model on the main dispatcher through a
 * CollectorJob built with this collector's phase. Phase 0 forwards the list as received. Any other
 * phase first keeps only SiteInfo elements whose promocode list is non-empty, then passes the
 * result through l4_2.z.
 */
package app.collect;

import kotlinx.coroutines.flow.FlowCollector;

import app.model.SiteInfo;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

public final class FilterStepper implements FlowCollector<Object> {
    public final int phase;
    public final PromocodesScreenViewModel store;

    public FilterStepper(PromocodesScreenViewModel promocodesScreenViewModel, int phase) {
        this.phase = phase;
        this.store = promocodesScreenViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PromocodesScreenViewModel store = this.store;
        switch (this.phase) {
            case 0: {
                List input = (List) obj;
                // When withContext suspends, the suspension marker is returned so the flow's
                // collector suspends too. Otherwise Unit is returned once the state update has
                // run.
                Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new CollectorJob(store, input, null, 0), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Iterable input = (List) obj;
                ArrayList filtered = new ArrayList<>();
                // Keeps only the sites that have promocodes.
                for (Object element : input) {
                    // An element of any other type makes this cast throw ClassCastException. An
                    // empty input gives an empty filtered list.
                    if (!((SiteInfo) element).getPromocodes().isEmpty()) {
                        filtered.add(element);
                    }
                }
                List source = l4_2.z(filtered);
                Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new CollectorJob(store, source, null, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
