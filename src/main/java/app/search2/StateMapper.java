package app.search2;

import app.background.ValueCollector;

import app.model.SiteInfo;

import callbacks.SuspendCallback;

import collections.MapUtils;

import com.google.android.gms.internal.measurement.l4_2;

import concurrency.AppDispatchers;
import concurrency.CoroutineLauncher;

import coroutines.SuspendState;

import dispatchers.DispatcherHolder;

import immutable.OfferGroups;
import immutable.OfferList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lang.UnitValue;

import schedulers.IoDispatcher;

import nh.FavoriteListSaveType;
import nh.GroupsSortOrder;
import nh.ThemeState;

/**
 * The emit branch is chosen by kind, and each branch casts value to the type that kind expects, so
 * a mismatched kind and value throw ClassCastException.
 */
public final class StateMapper implements ValueCollector {
   public final SearchViewModel state;
   public final int kind;

    public StateMapper(SearchViewModel vm, int cases) {
        this.kind = cases;
        this.state = vm;
    }

    @Override
    public final Object emit(Object value, SuspendCallback callback) {
        Object unit = UnitValue.INSTANCE;
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.kind;
        SearchViewModel vm = this.state;

        Object result;
        IoDispatcher dispatcher;
        switch (i) {
            case 0:
                FavoriteListSaveType mode = (FavoriteListSaveType) value;
                dispatcher = AppDispatchers.DEFAULT;
                // Every branch runs its block through runWithContext on DispatcherHolder.INSTANCE,
                // passing callback on so the call can suspend.
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new androidx.lifecycle.q_2(vm, mode, null, 6), callback);
                break;
            case 1:
                // Any boxed Number is accepted; values outside int range are narrowed by
                // intValue().
                int intValue = ((Number) value).intValue();
                dispatcher = AppDispatchers.DEFAULT;
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new SettingsLoadCoroutine(vm, intValue, null), callback);
                break;
            case 2:
                boolean booleanValue = (Boolean) value;
                dispatcher = AppDispatchers.DEFAULT;
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new StateEffect(vm, booleanValue, null, 0), callback);
                break;
            case 3:
                GroupsSortOrder order = (GroupsSortOrder) value;
                dispatcher = AppDispatchers.DEFAULT;
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new androidx.lifecycle.q_2(vm, order, null, 7), callback);
                break;
            case 4:
                OfferList list = (OfferList) value;
                dispatcher = AppDispatchers.DEFAULT;
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new androidx.lifecycle.q_2(vm, list, null, 8), callback);
                break;
            case 5:
                OfferList from = (OfferList) value;
                // Group the sites by their group id
                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator iterator = from.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // LinkedHashMap keeps group ids in first-seen order, and sites keep list order
                    // within each group; for example, ids 2,1,2 for a,b,c give {2:[a,c], 1:[b]}.
                    Integer groupId = new Integer(((SiteInfo) element).groupId);
                    Object group = groups.get(groupId);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(groupId, group);
                    }
                    ((List) group).add(element);
                }

                // Presized for the known group count; each group list is passed through l4_2.z
                // before it is stored.
                LinkedHashMap frozenGroups = new LinkedHashMap<>(MapUtils.mapCapacity(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    frozenGroups.put(entry.getKey(), l4_2.z((Iterable) entry.getValue()));
                }
                OfferGroups grouped = l4_2.A(frozenGroups);

                // True when every site is enabled, or there are none
                boolean allEnabled = true;
                if (!from.isEmpty()) {
                    Iterator it = from.iterator();
                    while (it.hasNext()) {
                        // Stops scanning at the first disabled site.
                        if (!((SiteInfo) it.next()).enabled) {
                            allEnabled = false;
                            break;
                        }
                    }
                }

                dispatcher = AppDispatchers.DEFAULT;
                StateUpdate statement = new StateUpdate(vm, allEnabled, grouped, (SuspendCallback) null);
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, statement, callback);
                break;
            default:
                ThemeState theme = (ThemeState) value;
                dispatcher = AppDispatchers.DEFAULT;
                result = CoroutineLauncher.runWithContext(DispatcherHolder.INSTANCE, new androidx.lifecycle.q_2(vm, theme, null, 9), callback);
        }

        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any finished result
        // becomes Unit.
        return result == suspended ? result : unit;
    }
}
