/*
 * Combines several ad-revenue processors into one and treats the input as handled as soon as any
 * member accepts it. The constructor builds every member from the same config and client context,
 * and process tries them in insertion order, stopping at the first that returns true, so later
 * members never see that input.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdMobRevenueProcessor implements ModuleAdRevenueProcessor {
    public final ArrayList processors;

    @Override
    public final String getDescription() {
        return "AdMob";
    }

    @Override
    public final boolean process(Object... objArr) {
        Iterator it = this.processors.iterator();
        while (it.hasNext()) {
            if (((ModuleAdRevenueProcessor) it.next()).process(objArr)) {
                return true;
            }
        }
        // Reached only when every member rejected the arguments.
        return false;
    }

    public AdMobRevenueProcessor(b adRevenueConfig, ClientContext clientContext) {
        ArrayList arrayList = new ArrayList();
        this.processors = arrayList;
        // The order of these additions is the order process tries them, so an earlier processor
        // that accepts the input hides the later ones.
        arrayList.add(new d(adRevenueConfig, clientContext));
        this.processors.add(new h(adRevenueConfig, clientContext));
        this.processors.add(new c(adRevenueConfig, clientContext));
        this.processors.add(new g(adRevenueConfig, clientContext));
        this.processors.add(new i(adRevenueConfig, clientContext));
        this.processors.add(new f(adRevenueConfig, clientContext));
    }
}
