package app.search4;

import app.background.FlowCollector;
import app.background.MutableStateHolder;

import androidx.lifecycle.LifecycleCoroutineLambda;

import cf.DispatcherHolder;

import com.google.android.gms.internal.measurement.CollectionHelpers;
import com.google.android.gms.internal.measurement.UnmatchedBranchException;

import ef.IoDispatcher;
import ef.MainDispatcher;

import app.search2.SearchCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nh.City;
import nh.VpnStatus;

import app.swipe.StateMachineLambda;

import rd.UnitValue;

import re.OfferList;

import app.webview.ScriptWebView;

import vd.Continuation;

import coroutines.SuspendState;

import app.search5.SearchController;
import app.search5.SearchLifecycleContinuation;
import app.search5.SearchProgressState;
import app.search5.SearchTab;

import xe.AppDispatchers;
import xe.CoroutineLauncher;
import xe.CoroutineScope;

import app.AppError;
import app.Defaults;
import app.LifecycleEvent;

import yj.ShowHowToSearchEvent;

import app.state.FlowStateHolder;

/**
 * Flow collector for SearchViewModel. The kind decides which type each emitted value is cast to
 * and how it is handled, so a handler must be attached to the flow matching its kind.
 */
public final class HomeEventHandler implements FlowCollector {
    public final int kind;
    public final SearchViewModel viewModel;

    public HomeEventHandler(SearchViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchViewModel;
    }

    @Override // app.background.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        // Most branches switch to DispatcherHolder.dispatcher with withContext. If the block
        // suspends, COROUTINE_SUSPENDED is returned unchanged so emit suspends too; otherwise emit
        // returns Unit.
        switch (this.kind) {
            case 0:
                VpnStatus vpnStatus = (VpnStatus) value;
                FlowStateHolder.log("on vpn status | " + vpnStatus.name());
                IoDispatcher ioDispatcher = AppDispatchers.IO;
                Object result = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(vpnStatus, searchViewModel, null, 20), continuation);
                return result == suspendState ? result : unitValue;
            case 1:
                City city = (City) value;
                IoDispatcher ioDispatcher2 = AppDispatchers.IO;
                Object result2 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(searchViewModel, city, null, 21), continuation);
                return result2 == suspendState ? result2 : unitValue;
            case 2:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) value;
                MutableStateHolder state = searchViewModel.mutableState;
                FlowStateHolder.log("on app lifecycle event | " + lifecycleEvent.name());
                SearchController searchController = searchViewModel.sitesRepository;
                // Lifecycle events are dispatched by ordinal. Ordinal 0 launches on the main
                // dispatcher in the view model scope, 1 launches a lifecycle continuation in the
                // controller scope, and 2 restarts the search. Any other ordinal throws
                // UnmatchedBranchException, so a new LifecycleEvent constant needs its own branch
                // here.
                int ordinal = lifecycleEvent.ordinal();
                if (ordinal == 0) {
                    CoroutineScope coroutineScope = searchViewModel.scope;
                    IoDispatcher ioDispatcher3 = AppDispatchers.IO;
                    // These launches do not make emit suspend; the branch returns Unit at once.
                    CoroutineLauncher.launch(coroutineScope, MainDispatcher.INSTANCE, new SearchViewModelLambda(searchViewModel, null, 22), 2);
                } else if (ordinal == 1) {
                    int defaultsValue = Defaults.VALUE;
                    CoroutineLauncher.launch(searchController.coroutineScope, null, new SearchLifecycleContinuation(searchController, null, 2), 3);
                } else {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException();
                    }
                    int defaultsValue2 = Defaults.VALUE;
                    // The search restarts only for a nonempty query. On the Offers tab the
                    // how-to-search event is sent before the restart is launched.
                    if (((CommonSearchState) state.getValue()).query.length() > 0) {
                        if (((CommonSearchState) state.getValue()).tab == SearchTab.Offers) {
                            searchViewModel.sendEvent(ShowHowToSearchEvent.INSTANCE);
                        }
                        CoroutineLauncher.launch(searchController.coroutineScope, null, new SearchCoroutine(searchController, false, null, 5), 3);
                    }
                }
                return unitValue;
            case 3:
                AppError error = (AppError) value;
                IoDispatcher ioDispatcher4 = AppDispatchers.IO;
                Object result3 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(searchViewModel, error, null, 22), continuation);
                return result3 == suspendState ? result3 : unitValue;
            case 4:
                List items = (List) value;
                IoDispatcher ioDispatcher5 = AppDispatchers.IO;
                Object result4 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(searchViewModel, items, null, 23), continuation);
                return result4 == suspendState ? result4 : unitValue;
            case 5:
                SearchProgressState progress = (SearchProgressState) value;
                IoDispatcher ioDispatcher6 = AppDispatchers.IO;
                Object result5 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new StateMachineLambda(searchViewModel, progress, null, 6), continuation);
                return result5 == suspendState ? result5 : unitValue;
            case 6:
                SearchTab tab = (SearchTab) value;
                IoDispatcher ioDispatcher7 = AppDispatchers.IO;
                Object result6 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(searchViewModel, tab, null, 24), continuation);
                return result6 == suspendState ? result6 : unitValue;
            case 7:
                Map webViewMap = (Map) value;
                // Only the map's values are used. Null web views are dropped, so a map of only
                // nulls, or an empty map, yields an empty list.
                ArrayList arrayList = new ArrayList();
                for (ScriptWebView scriptWebView : (Iterable<ScriptWebView>) webViewMap.values()) {
                    if (scriptWebView != null) {
                        arrayList.add(scriptWebView);
                    }
                }
                OfferList items2 = CollectionHelpers.toImmutableList(arrayList);
                IoDispatcher ioDispatcher8 = AppDispatchers.IO;
                Object result7 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new ListStateUpdater(searchViewModel, items2, null, 0), continuation);
                return result7 == suspendState ? result7 : unitValue;
            default:
                ScriptWebView webView = (ScriptWebView) value;
                IoDispatcher ioDispatcher9 = AppDispatchers.IO;
                Object result8 = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, new LifecycleCoroutineLambda(searchViewModel, webView, null, 25), continuation);
                return result8 == suspendState ? result8 : unitValue;
        }
    }
}
