/*
 * A flow collector for a search view model, where the kind code picks which value type it expects
 * and how it responds. Most kinds switch to the main dispatcher and run a kind-specific coroutine
 * body with the view model and the emitted value, suspending the collector until that body
 * finishes. Kind 2 handles app lifecycle events by launching work without waiting. Kind 7 turns a
 * map of web views into an offer list before updating state. Emitted values are cast to the kind's
 * type, so each instance must collect only a flow of that type.
 */
package app.search4;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.LifecycleCoroutineLambda;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.google.android.gms.internal.measurement.l4_2;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.search2.SearchCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nh.City;
import nh.VpnStatus;

import app.swipe.StateMachineLambda;

import kotlin.Unit;

import app.offers.OfferList;

import app.webview.ScriptWebView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;

import app.search5.SearchController;
import app.search5.SearchLifecycleContinuation;
import app.search5.SearchProgressState;
import app.search5.SearchTab;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.AppError;
import app.Defaults;
import app.LifecycleEvent;

import yj.ShowHowToSearchEvent;

import app.state.FlowStateHolder;

public final class HomeEventHandler implements FlowCollector {
    public final int kind;
    public final SearchViewModel viewModel;

    public HomeEventHandler(SearchViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchViewModel;
    }

    @Override // app.background.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                VpnStatus vpnStatus = (VpnStatus) value;
                FlowStateHolder.log("on vpn status | " + vpnStatus.name());
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Because emit suspends on withContext, the upstream flow waits, so the next
                // status is not handled until this one has been applied on the main thread.
                Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(vpnStatus, searchViewModel, null, 20), continuation);
                return result == suspendState ? result : unitValue;
            case 1:
                City city = (City) value;
                CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                Object result2 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(searchViewModel, city, null, 21), continuation);
                return result2 == suspendState ? result2 : unitValue;
            case 2:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) value;
                MutableStateFlow state = searchViewModel.getMutableState();
                FlowStateHolder.log("on app lifecycle event | " + lifecycleEvent.name());
                SearchController searchController = searchViewModel.getSitesRepository();
                // The branch follows the enum position, not the name. Positions 0, 1 and 2 are
                // handled, and any other position throws NoWhenBranchMatchedException.
                int ordinal = lifecycleEvent.ordinal();
                if (ordinal == 0) {
                    CoroutineScope coroutineScope = searchViewModel.getScope();
                    CoroutineDispatcher ioDispatcher3 = Dispatchers.getIO();
                    // This is launched into the view model's scope on the main dispatcher without
                    // waiting, so emit returns Unit right away.
                    BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SearchViewModelLambda(searchViewModel, null, 22));
                } else if (ordinal == 1) {
                    int defaultsValue = Defaults.VALUE;
                    // This is launched into the controller's own scope, so the work's lifetime
                    // follows that scope rather than this collector.
                    BuildersKt.launch(searchController.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLifecycleContinuation(searchController, null, 2));
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int defaultsValue2 = Defaults.VALUE;
                    // An empty query does nothing here. A non-empty query on the Offers stage
                    // first sends ShowHowToSearchEvent and then relaunches the search coroutine.
                    if (((CommonSearchState) state.getValue()).getQuery().length() > 0) {
                        if (((CommonSearchState) state.getValue()).getSearchStage() == SearchTab.Offers) {
                            searchViewModel.sendEvent(ShowHowToSearchEvent.INSTANCE);
                        }
                        // The search coroutine is launched at any stage once the query is
                        // non-empty, whether or not the event was sent.
                        BuildersKt.launch(searchController.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCoroutine(searchController, false, null, 5));
                    }
                }
                return unitValue;
            case 3:
                AppError error = (AppError) value;
                CoroutineDispatcher ioDispatcher4 = Dispatchers.getIO();
                Object result3 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(searchViewModel, error, null, 22), continuation);
                return result3 == suspendState ? result3 : unitValue;
            case 4:
                List items = (List) value;
                CoroutineDispatcher ioDispatcher5 = Dispatchers.getIO();
                Object result4 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(searchViewModel, items, null, 23), continuation);
                return result4 == suspendState ? result4 : unitValue;
            case 5:
                SearchProgressState progress = (SearchProgressState) value;
                CoroutineDispatcher ioDispatcher6 = Dispatchers.getIO();
                Object result5 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new StateMachineLambda(searchViewModel, progress, null, 6), continuation);
                return result5 == suspendState ? result5 : unitValue;
            case 6:
                SearchTab tab = (SearchTab) value;
                CoroutineDispatcher ioDispatcher7 = Dispatchers.getIO();
                Object result6 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(searchViewModel, tab, null, 24), continuation);
                return result6 == suspendState ? result6 : unitValue;
            case 7:
                Map webViewMap = (Map) value;
                ArrayList arrayList = new ArrayList();
                // Null map values are dropped, so a map of three web views with one null value
                // yields a list of two.
                for (ScriptWebView scriptWebView : (Iterable<ScriptWebView>) webViewMap.values()) {
                    if (scriptWebView != null) {
                        arrayList.add(scriptWebView);
                    }
                }
                OfferList items2 = new OfferList(l4_2.z(arrayList));
                CoroutineDispatcher ioDispatcher8 = Dispatchers.getIO();
                // ListStateUpdater with kind 0 stores this offer list in the search state on the
                // main dispatcher.
                Object result7 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ListStateUpdater(searchViewModel, items2, null, 0), continuation);
                return result7 == suspendState ? result7 : unitValue;
            default:
                ScriptWebView webView = (ScriptWebView) value;
                CoroutineDispatcher ioDispatcher9 = Dispatchers.getIO();
                // The default branch takes any kind above 7 and expects a single ScriptWebView.
                Object result8 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LifecycleCoroutineLambda(searchViewModel, webView, null, 25), continuation);
                return result8 == suspendState ? result8 : unitValue;
        }
    }
}
