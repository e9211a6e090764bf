/*
 * Collects flow values for a SearchViewModel, and kind sets how each value is read: a save type,
 * an int, a boolean, a sort order, a list, a list of SiteInfo, or by default a theme. Each value
 * goes to a coroutine that runs on the main dispatcher through withContext, and the collector
 * waits for it to finish. Kind 5 first groups the sites by group id and checks whether all are
 * enabled, then passes both results to a StateUpdate.
 */
package app.search2;

import kotlinx.coroutines.flow.FlowCollector;

import app.model.SiteInfo;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import com.google.android.gms.internal.measurement.l4_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlinx.collections.immutable.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lang.UnitValue;

import kotlinx.coroutines.CoroutineDispatcher;

import nh.FavoriteListSaveType;
import nh.GroupsSortOrder;
import nh.ThemeState;

public final class StateMapper implements FlowCollector {
   /**
    * Holds the view model itself, not a state value; every branch passes it to the coroutine it
    * starts.
    */
   public final SearchViewModel state;
   public final int kind;

    public StateMapper(SearchViewModel vm, int cases) {
        this.kind = cases;
        this.state = vm;
    }

    @Override
    public final Object emit(Object value, Continuation callback) {
        Object unit = UnitValue.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        SearchViewModel vm = this.state;

        Object result;
        CoroutineDispatcher dispatcher;
        switch (i) {
            case 0:
                FavoriteListSaveType mode = (FavoriteListSaveType) value;
                dispatcher = Dispatchers.getDefault();
                // withContext runs the block on the main dispatcher and returns either its result
                // or COROUTINE_SUSPENDED.
                result = BuildersKt.withContext(Dispatchers.getMain(), new androidx.lifecycle.q_2(vm, mode, null, 6), callback);
                break;
            case 1:
                int intValue = ((Number) value).intValue();
                dispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getMain(), new SettingsLoadCoroutine(vm, 2, intValue), callback);
                break;
            case 2:
                boolean booleanValue = (Boolean) value;
                dispatcher = Dispatchers.getDefault();
                // A boolean goes through StateEffect kind 0, which writes it as the fifth argument
                // of SettingsScreenState.copy.
                result = BuildersKt.withContext(Dispatchers.getMain(), new StateEffect(vm, booleanValue, null, 0), callback);
                break;
            case 3:
                GroupsSortOrder order = (GroupsSortOrder) value;
                dispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getMain(), new androidx.lifecycle.q_2(vm, order, null, 7), callback);
                break;
            case 4:
                List list = (List) value;
                dispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getMain(), new androidx.lifecycle.q_2(vm, list, null, 8), callback);
                break;
            case 5:
                List from = (List) value;
                // Group the sites by their group id
                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator iterator = from.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The boxed id compares by value as a map key, so equal ids share one group.
                    Integer groupId = new Integer(((SiteInfo) element).getGroupId());
                    Object group = groups.get(groupId);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(groupId, group);
                    }
                    ((List) group).add(element);
                }

                // The map is sized from the group count with MapsKt.mapCapacity, so filling it
                // does not force a resize.
                LinkedHashMap frozenGroups = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    // Each group list is passed through l4_2.z and stored under the same key, so
                    // the key order is kept.
                    frozenGroups.put(entry.getKey(), l4_2.z((Iterable) entry.getValue()));
                }
                ImmutableMap grouped = l4_2.A(frozenGroups);

                // True when every site is enabled, or there are none
                boolean allEnabled = true;
                if (!from.isEmpty()) {
                    Iterator it = from.iterator();
                    while (it.hasNext()) {
                        // The scan stops at the first disabled site.
                        if (!((SiteInfo) it.next()).getEnabled()) {
                            allEnabled = false;
                            break;
                        }
                    }
                }

                dispatcher = Dispatchers.getDefault();
                // The continuation is null here; StateUpdate.invoke builds the copy that runs,
                // with the caller's continuation, through create.
                StateUpdate statement = new StateUpdate(vm, allEnabled, grouped, (Continuation) null);
                result = BuildersKt.withContext(Dispatchers.getMain(), statement, callback);
                break;
            default:
                ThemeState theme = (ThemeState) value;
                dispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getMain(), new androidx.lifecycle.q_2(vm, theme, null, 9), callback);
        }

        // COROUTINE_SUSPENDED is passed on so the caller suspends; any completed result becomes
        // Unit.
        return result == suspended ? result : unit;
    }
}
