package app.detail;

import android.content.Context;

import app.actions.ChunkedQueryRunner;
import animation.AnimatedVisibilityKt;
import animation.EnterExitTransitions;
import app.state.FlowStateHolder;
import app.navigation2.BottomNavigationBarKt;
import app.ui2.DismissAction;
import components.PerformanceDialogsKt;
import app.ui2.ValueCallback2;
import composeui.AlignmentNames;
import composeui.Modifier;
import composeui.ModifierCompanion;
import composeui.ModifierComposer;
import core.UnitValue;
import favorites.FavoritesViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.FeedbackDialogs;
import functions.ComposableContent;
import functions.Function1;
import functions.NoArgFunction;
import geometry.Offset;
import gestures.ListState;
import graphics.MatrixMapper;
import lambdas.ComposeLambda;
import app.ui.BoxLayoutHelper;
import layout.FillModifier;
import app.ui.PaddingModifiers;
import layout.SizeModifiers;
import lazy.DragState;
import measure.MeasurePolicy;
import app.model.SiteInfo;
import modifiers.ModifierFactory;
import motion.Animations;
import app.navigation4.NavigationCommandHolder;
import node.ComposeNodeCompanion;
import node.NodeConstructor;
import offers.OfferList;
import onboarding.OnboardingScreensKt;
import app.action.PerformanceExplanationState;
import performance.PerformanceItemData;
import platform.Cancellable;
import progress.ProgressController;
import app.collect.PromocodesScreenViewModel;
import promocodes.PromocodesUiState;
import promocodesui.PromocodesActionLambda;
import promocodesui.PromocodesContent;
import app.compose.effects.ComposeStateHolder;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import runtime.ComposerSentinels;
import app.compose.effects.CompositionLocalMap;
import runtime.EmptySentinel;
import app.compose.effects.StateFlowHolder;
import app.search4.CommonSearchState;
import searchscreen.ScreenActionLambda;
import searchscreen.ScreenChangeHandler;
import app.ui2.ScreenComposablesKt;
import searchscreen.ScreenContentLambda;
import app.navigation.ScreenEventHandler;
import app.navigation.SearchEventHandler;
import tasks.CoroutineScope;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.viewmodel.SearchUiState;
import app.viewmodel.SearchViewModel;

/**
 * Mode 2 (the search screen) of the R8-merged DetailBodyLambda, moved whole out of DetailBodyLambda.java with their constructors (build/excluded.txt says why).
 */
final class DetailBodyLambdaKinds {
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            default: {
                // Mode 2 casts follow the search constructor. handle is the OfferList and
                // callbacks the CoroutineScope. dependency, navigator and visible are state
                // holders passed on to ScreenContentLambda.
                SearchViewModel searchViewModel = (SearchViewModel) this.model;
                OfferList offerList = (OfferList) this.handle;
                CoroutineScope coroutineScope = (CoroutineScope) this.callbacks;
                StateFlowHolder dependencyHolder = (StateFlowHolder) this.dependency;
                StateFlowHolder navigatorHolder = (StateFlowHolder) this.navigator;
                StateFlowHolder visibleHolder = (StateFlowHolder) this.visible;
                Composer $composer4 = (Composer) p0;
                if ($composer4.shouldExecute(((Number) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                    FlowStateHolder commonSearch = searchViewModel.commonSearchController;
                    FeedbackViewModel feedbackViewModel = searchViewModel.feedbackController;
                    boolean changedInstanceViewModel = $composer4.changedInstance(searchViewModel);
                    Context context3 = this.context;
                    // Both checks run because | is used. The search handler follows view model and
                    // context changes.
                    boolean changedSearchHandler = changedInstanceViewModel | $composer4.changedInstance(context3);
                    Object searchHandler = $composer4.rememberedValue();
                    EmptySentinel empty = ComposerSentinels.EMPTY;
                    if (changedSearchHandler || searchHandler == empty) {
                        searchHandler = new SearchEventHandler(searchViewModel, context3);
                        $composer4.updateRememberedValue(searchHandler);
                    }
                    commonSearch.collectState((Function1) searchHandler, $composer4, 64);
                    SwipeableController swipeableController = this.key;
                    FeedbackDialogs.showFeedbackSheet(feedbackViewModel, swipeableController, $composer4, 8);
                    StateFlowHolder stateFlowHolder = this.state;
                    // loading and error from the search state feed the onboarding content's first
                    // two flags.
                    boolean searchingPromocodes = ((SearchUiState) stateFlowHolder.getValue()).loading;
                    boolean showOnboarding = ((SearchUiState) stateFlowHolder.getValue()).error;
                    StateFlowHolder hostHolder = this.host;
                    boolean noLongerShowHint = ((PerformanceExplanationState) hostHolder.getValue()).noLongerShow;
                    // Three ScreenEventHandlers use modes 0, 1 and 2. Each has its own remembered
                    // slot, so they stay separate objects.
                    boolean changedFirstHandler = $composer4.changedInstance(searchViewModel);
                    Object firstHandler = $composer4.rememberedValue();
                    if (changedFirstHandler || firstHandler == empty) {
                        firstHandler = new ScreenEventHandler(searchViewModel, 0);
                        $composer4.updateRememberedValue(firstHandler);
                    }
                    Function1 onFirstEvent = (Function1) firstHandler;
                    boolean changedSecondHandler = $composer4.changedInstance(searchViewModel);
                    Object secondHandler = $composer4.rememberedValue();
                    if (changedSecondHandler || secondHandler == empty) {
                        secondHandler = new ScreenEventHandler(searchViewModel, 1);
                        $composer4.updateRememberedValue(secondHandler);
                    }
                    OnboardingScreensKt.LoadingErrorOnboardingScreenContent(searchingPromocodes, showOnboarding, false, noLongerShowHint, false, onFirstEvent, (Function1) secondHandler, $composer4, 384, 16);
                    // onClick holds UpdateState in this mode. Its needToRestartApp flag drives the
                    // restart dialog.
                    boolean needToRestartApp = ((UpdateState) this.onClick.getValue()).needToRestartApp;
                    boolean changedRestartAction = $composer4.changedInstance(searchViewModel);
                    Object restartAction = $composer4.rememberedValue();
                    if (changedRestartAction || restartAction == empty) {
                        restartAction = new ScreenActionLambda(searchViewModel, 0);
                        $composer4.updateRememberedValue(restartAction);
                    }
                    ScreenComposablesKt.RestartAppDialog(needToRestartApp, (NoArgFunction) restartAction, $composer4, 0);
                    ScreenComposablesKt.ProductStateContent(searchViewModel.commonSearchController.searchLogic, feedbackViewModel, $composer4, 72);
                    // The performance dialog reads all three fields from the host state on every
                    // pass.
                    boolean showDialog = ((PerformanceExplanationState) hostHolder.getValue()).showDialog;
                    boolean noLongerShow = ((PerformanceExplanationState) hostHolder.getValue()).noLongerShow;
                    PerformanceItemData item = ((PerformanceExplanationState) hostHolder.getValue()).item;
                    boolean changedPerformanceHandler = $composer4.changedInstance(searchViewModel);
                    Object performanceHandler = $composer4.rememberedValue();
                    if (changedPerformanceHandler || performanceHandler == empty) {
                        performanceHandler = new ScreenEventHandler(searchViewModel, 2);
                        $composer4.updateRememberedValue(performanceHandler);
                    }
                    PerformanceDialogsKt.PerformanceExplanation(showDialog, noLongerShow, item, (Function1) performanceHandler, $composer4, 0);
                    ScreenComposablesKt.UpdateChecker(searchViewModel.dispatcherScope, swipeableController, $composer4, 8);
                    SiteInfo site = ((SearchUiState) stateFlowHolder.getValue()).site;
                    // The next four handlers have no changed check. They are created on the first
                    // pass and keep the view model and context seen then.
                    Object searchAction = $composer4.rememberedValue();
                    if (searchAction == empty) {
                        searchAction = new ScreenEventHandler(searchViewModel, 3);
                        $composer4.updateRememberedValue(searchAction);
                    }
                    Function1 onSearch = (Function1) searchAction;
                    Object contextHandler = $composer4.rememberedValue();
                    if (contextHandler == empty) {
                        // Context and view model are passed in the reverse order from the search
                        // handler above.
                        contextHandler = new SearchEventHandler(context3, searchViewModel);
                        $composer4.updateRememberedValue(contextHandler);
                    }
                    Function1 searchEventHandler = (Function1) contextHandler;
                    Object screenAction = $composer4.rememberedValue();
                    if (screenAction == empty) {
                        screenAction = new ScreenActionLambda(searchViewModel, 1);
                        $composer4.updateRememberedValue(screenAction);
                    }
                    ScreenComposablesKt.bindScreenEvents(site, swipeableController, onSearch, searchEventHandler, (NoArgFunction) screenAction, $composer4, 28032);
                    ComposeStateHolder loadingHolder = this.loading;
                    // loading holds CommonSearchState in this mode. The captcha web view is
                    // re-read each pass and handed to observeEffects.
                    ScriptWebView currentCaptchaWebView = ((CommonSearchState) loadingHolder.getValue()).currentCaptchaWebView;
                    Object captchaHandler = $composer4.rememberedValue();
                    if (captchaHandler == empty) {
                        captchaHandler = new ScreenEventHandler(searchViewModel, 4);
                        $composer4.updateRememberedValue(captchaHandler);
                    }
                    ScreenComposablesKt.observeEffects(currentCaptchaWebView, swipeableController, (Function1) captchaHandler, $composer4, 384);
                    NavigationCommandHolder navigationCommandHolder = searchViewModel.navigationHolder;
                    // The count for the bar is the size of the current search items list.
                    int itemCount = ((SearchUiState) stateFlowHolder.getValue()).items.size();
                    boolean changedNavigateBack = $composer4.changedInstance(searchViewModel);
                    Object navigateBackAction = $composer4.rememberedValue();
                    if (changedNavigateBack || navigateBackAction == empty) {
                        navigateBackAction = new ScreenActionLambda(searchViewModel, 2);
                        $composer4.updateRememberedValue(navigateBackAction);
                    }
                    NoArgFunction navigateBack = (NoArgFunction) navigateBackAction;
                    boolean changedInstanceCoroutineScope = $composer4.changedInstance(coroutineScope);
                    DragState dragState = this.actions;
                    // Rebuilt when the coroutine scope instance or the drag state changes. Only
                    // this mode gives the bar such a handler; the others pass null.
                    boolean changedScreenChange = changedInstanceCoroutineScope | $composer4.changed(dragState);
                    Object screenChange = $composer4.rememberedValue();
                    if (changedScreenChange || screenChange == empty) {
                        screenChange = new ScreenChangeHandler(coroutineScope, dragState, 0);
                        $composer4.updateRememberedValue(screenChange);
                    }
                    // ScreenContentLambda gets the drag state, key, scale, view model and five
                    // holders, in its constructor's order.
                    BottomNavigationBarKt.NavigationBarHost(null, offerList, navigationCommandHolder, itemCount, null, 0L, null, navigateBack, (NoArgFunction) screenChange, ComposeLambda.composable(1382111444, new ScreenContentLambda(dragState, swipeableController, this.scale, searchViewModel, loadingHolder, stateFlowHolder, dependencyHolder, navigatorHolder, visibleHolder), $composer4), $composer4, 805306880, 113);
                } else {
                    $composer4.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public DetailBodyLambda(SearchViewModel searchViewModel, Context context2, SwipeableController s2, OfferList offerList, CoroutineScope coroutineScope, DragState dragState, ComposeStateHolder stateHolder, ComposeStateHolder hostHolder, ComposeStateHolder onClickHolder, ComposeStateHolder loadingHolder, float f, ComposeStateHolder dependencyHolder, ComposeStateHolder navigatorHolder, ComposeStateHolder visibleHolder) {
        this.mode = 2;
        this.model = searchViewModel;
        this.context = context2;
        this.key = s2;
        this.handle = offerList;
        this.callbacks = coroutineScope;
        this.actions = dragState;
        this.state = stateHolder;
        this.host = hostHolder;
        this.onClick = onClickHolder;
        this.loading = loadingHolder;
        this.scale = f;
        this.dependency = dependencyHolder;
        this.navigator = navigatorHolder;
        this.visible = visibleHolder;
    }
}
