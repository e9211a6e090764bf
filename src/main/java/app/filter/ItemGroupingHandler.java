package app.filter;

import app.background.FlowCollector;

import app.model.SiteInfo;
import app.search2.StateEffect;

import ba.ComparatorAdapter;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import rd.Unit;

import re.OfferList;
import re.OfferMap;

import vd.Continuation;

import coroutines.CoroutineSingletons;

/**
 * Collector whose input depends on mode: 0 takes a site list, 1 a Boolean, any other value a
 * filter list.
 */
public final class ItemGroupingHandler implements FlowCollector {
    public final int mode;
    public final OfferViewModel repository;

    public ItemGroupingHandler(OfferViewModel offerViewModel, int mode) {
        this.mode = mode;
        this.repository = offerViewModel;
    }

    @Override

    public final Object emit(Object object, Continuation continuation) {
        int mode = this.mode;
        OfferViewModel filterRepository = repository;
        Object s = Unit.INSTANCE;
        CoroutineSingletons s1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0 : {
                OfferList websites = (OfferList) object;
                // The flat list uses ComparatorAdapter(9) ordering; grouping below works on the
                // original input order.
                OfferList sortedBy = l4_2.z(sd.m_2.z0(websites, new ComparatorAdapter(9)));
                // LinkedHashMap keeps groups in first-seen order and each group in input order,
                // e.g. groupIds [2,1,2] give {2:[a,c], 1:[b]}.
                LinkedHashMap unsortedMap = new LinkedHashMap();
                for (Object object2 : websites) {
                    SiteInfo site = (SiteInfo) object2;
                    Integer key = Integer.valueOf(site.groupId);
                    ArrayList group = (ArrayList) unsortedMap.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        unsortedMap.put(key, group);
                    }
                    group.add(object2);
                }
                // Second pass converts each group list while keeping the key order.
                LinkedHashMap oldMap = new LinkedHashMap(sd.w_2.J(unsortedMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) unsortedMap.entrySet()) {
                    oldMap.put(entry.getKey(), l4_2.z((Iterable) entry.getValue()));
                }
                OfferMap sortedByGroupId = l4_2.A(oldMap);
                // True only when every site is enabled; an empty list also gives true.
                boolean allHaveLogos = true;
                if (!websites.isEmpty()) {
                    Iterator iterator = websites.iterator();
                    while (iterator.hasNext()) {
                        if (!((SiteInfo) iterator.next()).enabled) {
                            allHaveLogos = false;
                            break;
                        }
                    }
                }
                ef.e_2 iOScope = xe.m0_2.a;
                // Runs the update in cf.p_2.a and waits for it.
                Object awaitSuccess = xe.b0_2.F(cf.p_2.a, new FilterUpdateContinuation(filterRepository, allHaveLogos, sortedBy, sortedByGroupId, (Continuation) null), continuation);
                // If the call suspended, the marker is passed up so the caller resumes later.
                if (awaitSuccess == s1) {
                    return awaitSuccess;
                } else {
                    return s;
                }
            }
            case 1:
                // The value must be a Boolean or the cast fails.
                boolean isLoading = ((Boolean) object).booleanValue();
                ef.e_2 iOScope2 = xe.m0_2.a;
                Object awaitSuccess1 = xe.b0_2.F(cf.p_2.a, new StateEffect(filterRepository, isLoading, (Continuation) null, 3), continuation);
                if (awaitSuccess1 == s1) {
                    return awaitSuccess1;
                } else {
                    return s;
                }
            default:
                // Every mode other than 0 and 1 lands here.
                OfferList filters = (OfferList) object;
                ef.e_2 iOScopes = xe.m0_2.a;
                Object awaitSuccess2 = xe.b0_2.F(cf.p_2.a, new androidx.lifecycle.q_2(filterRepository, filters, (Continuation) null, 26), continuation);
                if (awaitSuccess2 == s1) {
                    return awaitSuccess2;
                } else {
                    return s;
                }
        }
    }
}
