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
import app.update.UpdateState;
import app.webview.ScriptWebView;
import app.search3.ComponentsKt;
import app.search3.SwipeableController;

/**
 * Body shared by three screens. Mode is fixed by the constructor that ran (0 favorites, 1
 * promocodes, 2 search) and decides how the Object fields are cast. Each field must hold the type
 * its mode's branch expects, or the cast throws.
 */
public final class DetailBodyLambda implements ComposableContent {
    public final int mode;
    public final Object model;
    public final SwipeableController key;
    public final Object dependency;
    public final StateFlowHolder state;
    public final Object handle;
    public final Object callbacks;
    public final Object navigator;
    public final DragState actions;
    public final StateFlowHolder host;
    public final StateFlowHolder onClick;
    public final float scale;
    public final ComposeStateHolder loading;
    public final Context context;
    public final Object visible;

    /**
     * Mode 1 constructor. dependency holds the OfferList, handle the ProgressController, callbacks
     * the Cancellable, navigator the close action and visible a state holder.
     */
    public DetailBodyLambda(PromocodesScreenViewModel promocodesViewModel, SwipeableController s2, OfferList offerList, ComposeStateHolder stateHolder, ProgressController progressController, Cancellable cancellable, NoArgFunction onClose, DragState dragState, ComposeStateHolder hostHolder, ComposeStateHolder onClickHolder, float f, ComposeStateHolder loadingHolder, Context context2, ComposeStateHolder visibleHolder) {
        this.mode = 1;
        this.model = promocodesViewModel;
        this.key = s2;
        this.dependency = offerList;
        this.state = stateHolder;
        this.handle = progressController;
        this.callbacks = cancellable;
        this.navigator = onClose;
        this.actions = dragState;
        this.host = hostHolder;
        this.onClick = onClickHolder;
        this.scale = f;
        this.loading = loadingHolder;
        this.context = context2;
        this.visible = visibleHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                // Mode 0 reads model as the ListState, visible as the FavoritesViewModel and
                // dependency as the padding holder, matching the ListState constructor.
                ListState listState = (ListState) this.model;
                ProgressController progressController = (ProgressController) this.handle;
                Cancellable cancellable = (Cancellable) this.callbacks;
                NoArgFunction onClose = (NoArgFunction) this.navigator;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.visible;
                StateFlowHolder padding = (StateFlowHolder) this.dependency;
                Composer $composer = (Composer) p0;
                if ($composer.shouldExecute(((Number) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                    FillModifier fill = SizeModifiers.fill;
                    Object onDragStopped = $composer.rememberedValue();
                    EmptySentinel empty = ComposerSentinels.EMPTY;
                    // Built once with no changed check, so it keeps the progress controller,
                    // cancellable and close action from the first pass.
                    if (onDragStopped == empty) {
                        onDragStopped = new DismissAction(progressController, cancellable, onClose, 1);
                        $composer.updateRememberedValue(onDragStopped);
                    }
                    // The list state drives scrolling of the full-size box. The background color
                    // is read from the theme through the composer and painted with the default
                    // shape.
                    Modifier modifier = ModifierFactory.background(ModifierFactory.scrollable(fill, listState, null, false, (NoArgFunction) onDragStopped, 28), ((AppColors) $composer.consume(AppTheme.localColors)).background, MatrixMapper.DefaultShape);
                    MeasurePolicy boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.DEFAULT, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves:
                    // 0x1_00000002 gives 3.
                    int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.composed($composer, modifier);
                    NodeConstructor constructor = ComposeNodeCompanion.constructor;
                    // Emit the box layout node, reusing it when the composer is not inserting
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // Properties are applied right after the node is created or reused and before
                    // any child content is emitted.
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setCompositionLocals, localMap);
                    ComposeUtils.setInt($composer, compoundKeyHash, ComposeNodeCompanion.setCompoundKeyHash);
                    ComposeUtils.initNode($composer, ComposeNodeCompanion.initializer);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setModifier, materialized);
                    Object offsetState = $composer.rememberedValue();
                    // Starts at a packed value of zero, with both 32-bit halves 0. The lazy
                    // content and the click callback below are given this same state.
                    if (offsetState == empty) {
                        long zero = 0;
                        offsetState = ComposeUtils.mutableStateOf(new Offset(zero & 0xffffffffL | zero << 32));
                        $composer.updateRememberedValue(offsetState);
                    }
                    ComposeStateHolder dragOffset = (ComposeStateHolder) offsetState;
                    StateFlowHolder stateFlowHolder = this.state;
                    boolean changedState = $composer.changed(stateFlowHolder);
                    StateFlowHolder hostHolder = this.host;
                    // The | chain keeps every changed check running on each pass. The lazy content
                    // is rebuilt when state, host, view model, key, scale, cancellable, progress
                    // controller, onClick, padding, drag state or context changes.
                    boolean changedHost = changedState | $composer.changed(hostHolder) | $composer.changedInstance(favoritesViewModel);
                    SwipeableController swipeableController = this.key;
                    boolean changedKey = changedHost | $composer.changed(swipeableController);
                    float f = this.scale;
                    boolean changedScale = changedKey | $composer.changedFloat(f) | $composer.changed(cancellable) | $composer.changedInstance(progressController);
                    StateFlowHolder onClickHolder = this.onClick;
                    boolean changedOnClick = changedScale | $composer.changed(onClickHolder) | $composer.changed(padding);
                    DragState dragState = this.actions;
                    boolean changedDragState = changedOnClick | $composer.changed(dragState);
                    Context context = this.context;
                    boolean changedContext = changedDragState | $composer.changedInstance(context);
                    Object lazyContent = $composer.rememberedValue();
                    // loadingHolder, onClose and dragOffset are captured but take no part in that
                    // check.
                    ComposeStateHolder loadingHolder = this.loading;
                    if (changedContext || lazyContent == empty) {
                        lazyContent = new SearchSettingsLazyContent(favoritesViewModel, stateFlowHolder, hostHolder, swipeableController, f, onClose, cancellable, progressController, dragOffset, loadingHolder, onClickHolder, padding, dragState, context);
                        $composer.updateRememberedValue(lazyContent);
                    }
                    // Lays the lazy content out over the full area using the shared drag state.
                    ChunkedQueryRunner.run(fill, dragState, null, null, null, null, false, null, (Function1) lazyContent, $composer, 6, 508);
                    Modifier fillSize = PaddingModifiers.fillMaxSize(ModifierCompanion.DEFAULT);
                    Object offsetCallback = $composer.rememberedValue();
                    // Built once and given the same dragOffset state as the lazy content.
                    if (offsetCallback == empty) {
                        offsetCallback = new ValueCallback2(dragOffset, 5);
                        $composer.updateRememberedValue(offsetCallback);
                    }
                    Modifier clickable = PaddingModifiers.clickable(fillSize, (Function1) offsetCallback);
                    // The overlay shows only while searching and loadingHolder holds true.
                    // loadingHolder must hold a non-null Boolean, or the unboxing throws. The
                    // overlay is clickable across its full size.
                    AnimatedVisibilityKt.AnimatedVisibility(((CommonSearchState) stateFlowHolder.getValue()).isSearching && (Boolean) loadingHolder.getValue(), clickable, EnterExitTransitions.fadeIn(Animations.tween(50, 22, null, 4), 14), EnterExitTransitions.fadeOut(Animations.tween(50, 0, null, 6), 14), null, ComposeLambda.composable(-1442378250, new OverlayContentLambda(favoritesViewModel, progressController, cancellable, stateFlowHolder, onClose, 0), $composer), $composer, 200064, 16);
                    // The error view is emitted last in the box, after the list and the overlay,
                    // and reads dataLoadingError on each pass.
                    ComponentsKt.ErrorState(null, ((CommonSearchState) stateFlowHolder.getValue()).dataLoadingError, false, false, 0L, 0L, null, $composer, 3078, 121);
                    // Closes the box node. Every child emitted since startNode belongs to it.
                    $composer.endNode(true);
                } else {
                    $composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Mode 1 casts follow the promocodes constructor.
                PromocodesScreenViewModel promocodesScreenViewModel = (PromocodesScreenViewModel) this.model;
                OfferList offerList = (OfferList) this.dependency;
                ProgressController progressController = (ProgressController) this.handle;
                Cancellable cancellable = (Cancellable) this.callbacks;
                NoArgFunction onClose = (NoArgFunction) this.navigator;
                ComposeStateHolder visibleHolder = (ComposeStateHolder) this.visible;
                Composer $composer3 = (Composer) p0;
                if ($composer3.shouldExecute(((Number) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                    FeedbackViewModel feedbackViewModel = promocodesScreenViewModel.feedbackController;
                    SwipeableController s2 = this.key;
                    // The feedback sheet is set up before the navigation bar, as in the other
                    // screens.
                    FeedbackDialogs.showFeedbackSheet(feedbackViewModel, s2, $composer3, 8);
                    NavigationCommandHolder navigationCommandHolder = promocodesScreenViewModel.navigationHolder;
                    StateFlowHolder stateFlowHolder = this.state;
                    // The count for the bar comes from the promocodes state's
                    // favoriteOffersAmount.
                    int favoriteOffersAmount = ((PromocodesUiState) stateFlowHolder.getValue()).favoriteOffersAmount;
                    boolean changedInstanceViewModel = $composer3.changedInstance(promocodesScreenViewModel);
                    Object navigateBack = $composer3.rememberedValue();
                    if (changedInstanceViewModel || navigateBack == ComposerSentinels.EMPTY) {
                        // Rebuilt only when the view model instance changes.
                        navigateBack = new PromocodesActionLambda(promocodesScreenViewModel, 0);
                        $composer3.updateRememberedValue(navigateBack);
                    }
                    // PromocodesContent receives this lambda's fields in this order. The
                    // promocodes state holder goes in as stateFlowHolder.
                    BottomNavigationBarKt.NavigationBarHost(null, offerList, navigationCommandHolder, favoriteOffersAmount, null, 0L, null, (NoArgFunction) navigateBack, null, ComposeLambda.composable(-457249678, new PromocodesContent(progressController, cancellable, onClose, this.actions, this.host, this.onClick, promocodesScreenViewModel, s2, this.scale, this.loading, stateFlowHolder, this.context, visibleHolder), $composer3), $composer3, 805306880, 369);
                } else {
                    $composer3.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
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

    /**
     * Mode 0 constructor: model holds the ListState and visible the FavoritesViewModel.
     */
    public DetailBodyLambda(ListState listState, ProgressController progressController, Cancellable cancellable, NoArgFunction onClose, DragState dragState, StateFlowHolder stateHolder, StateFlowHolder hostHolder, FavoritesViewModel favoritesViewModel, SwipeableController s2, float f, StateFlowHolder onClickHolder, StateFlowHolder dependencyHolder, Context context2, ComposeStateHolder loadingHolder) {
        this.mode = 0;
        this.model = listState;
        this.handle = progressController;
        this.callbacks = cancellable;
        this.navigator = onClose;
        this.actions = dragState;
        this.state = stateHolder;
        this.host = hostHolder;
        this.visible = favoritesViewModel;
        this.key = s2;
        this.scale = f;
        this.onClick = onClickHolder;
        this.dependency = dependencyHolder;
        this.context = context2;
        this.loading = loadingHolder;
    }
}
