/*
 * Collects flow values in a way chosen by the mode fixed at construction. Mode 0 takes a list of
 * SiteInfo and builds three things: an immutable sorted copy, an immutable map from group id to
 * sites, and a flag that is true only if every site is enabled. It then runs
 * FilterUpdateContinuation on the main dispatcher to store them. Mode 1 passes a Boolean to a
 * StateEffect on the main dispatcher, and any other mode hands a list straight to
 * applySitesGroups. When withContext suspends, emit returns the suspension marker; otherwise it
 * returns Unit.
 */
package app.filter;

import kotlinx.coroutines.flow.FlowCollector;

import app.model.SiteInfo;

import ba.ComparatorAdapter;

import com.google.android.gms.internal.measurement.l4_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
                List websites = (List) object;
                // Sorting yields a new list; the grouping below walks the unsorted input, so each
                // group keeps input order rather than this sorted order.
                ImmutableList sortedBy = l4_2.z(CollectionsKt.sortedWith(websites, new ComparatorAdapter(9)));
                // LinkedHashMap keeps keys in first-seen order: sites with group ids 2, 1, 2 give
                // key 2 holding the first and third site, then key 1 holding the second.
                LinkedHashMap unsortedMap = new LinkedHashMap();
                for (Object object2 : websites) {
                    SiteInfo site = (SiteInfo) object2;
                    Integer key = Integer.valueOf(site.getGroupId());
                    ArrayList group = (ArrayList) unsortedMap.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        unsortedMap.put(key, group);
                    }
                    group.add(object2);
                }
                // Sized with mapCapacity for the known entry count, so the copy need not rehash
                // while it fills.
                LinkedHashMap oldMap = new LinkedHashMap(MapsKt.mapCapacity(unsortedMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) unsortedMap.entrySet()) {
                    // Each mutable group list becomes an immutable list before the whole map is
                    // wrapped.
                    oldMap.put(entry.getKey(), l4_2.z((Iterable) entry.getValue()));
                }
                ImmutableMap sortedByGroupId = l4_2.A(oldMap);
                // Stays true for an empty list; the loop stops at the first disabled site.
                boolean allHaveLogos = true;
                if (!websites.isEmpty()) {
                    Iterator iterator = websites.iterator();
                    while (iterator.hasNext()) {
                        if (!((SiteInfo) iterator.next()).getEnabled()) {
                            allHaveLogos = false;
                            break;
                        }
                    }
                }
                CoroutineDispatcher iOScope = Dispatchers.getIO();
                Object awaitSuccess = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new FilterUpdateContinuation(filterRepository, allHaveLogos, sortedBy, sortedByGroupId, (Continuation) null), continuation);
                // The suspension marker must be passed back unchanged so the caller suspends; any
                // other result means the update has already finished.
                if (awaitSuccess == s1) {
                    return awaitSuccess;
                } else {
                    return s;
                }
            }
            case 1:
                boolean isLoading = ((Boolean) object).booleanValue();
                // The stored exact-match setting (StateEffect kind 3), run on the main thread.
                Object matchSet = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new app.search2.StateEffect(filterRepository, isLoading, null, 3), continuation);
                return matchSet == s1 ? matchSet : s;
            default:
                // Runs on the caller's dispatcher and never suspends.
                List filters = (List) object;
                filterRepository.applySitesGroups(filters);
                return s;
        }
    }
}
