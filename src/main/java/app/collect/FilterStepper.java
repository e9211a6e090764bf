package app.collect;

import app.background.h_2;

import app.model.SiteInfo;

import cf.p_2;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;

import rd.a0_2;

import re.b_2;

import vd.c_2;

import xe.b0_2;

/**
 * Receives emitted lists. Phase 0 forwards each list as it is; any other phase first drops sites
 * whose promocodes are empty.
 */
public final class FilterStepper implements h_2 {
    public final int phase;
    public final PromocodesScreenViewModel store;

    public FilterStepper(PromocodesScreenViewModel promocodesScreenViewModel, int phase) {
        this.phase = phase;
        this.store = promocodesScreenViewModel;
    }

    @Override
    public final Object h(Object obj, c_2 continuation) {
        Object unit = a0_2.a;
        wd.a suspended = wd.a.COROUTINE_SUSPENDED;
        PromocodesScreenViewModel store = this.store;
        switch (this.phase) {
            case 0: {
                b_2 input = (b_2) obj;
                Object result = b0_2.F(p_2.a, new CollectorJob(store, input, null, 0), continuation);
                // The suspended marker is passed back unchanged so the caller suspends too;
                // otherwise unit is returned.
                return result == suspended ? result : unit;
            }
            default: {
                Iterable input = (b_2) obj;
                ArrayList filtered = new ArrayList<>();
                // Keeps only the sites that have promocodes.
                for (Object element : input) {
                    if (!((SiteInfo) element).promocodes.isEmpty()) {
                        filtered.add(element);
                    }
                }
                // An empty filtered list is still published as it is.
                b_2 source = l4_2.z(filtered);
                Object result = b0_2.F(p_2.a, new CollectorJob(store, source, null, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
