package app;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of FlowWrapper types 0 and 1: for each Preferences snapshot it emits the value stored
 * under key, or defaultValue when there is none.
 */
public final class CategoryListModel implements FlowCollector {
    public final FlowCollector downstream;
    public final Preferences.Key key;
    public final Object defaultValue;
    public final int type;

    public CategoryListModel(FlowCollector downstream, Preferences.Key key, Object defaultValue, int type) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return h(value, continuation);
    }

    public final Object h(Object value, Continuation continuation) {
        Object stored = ((Preferences) value).get(key);
        return downstream.emit(stored == null ? defaultValue : stored, continuation);
    }
}
