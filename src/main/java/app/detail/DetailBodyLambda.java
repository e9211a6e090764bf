/*
 * Supplies the composable body of three screens, picked by the mode that the chosen constructor
 * fixes. Mode 0 builds a scrollable box holding a lazy list, a fading overlay and an error state
 * for a favorites view model. Mode 1 shows the feedback sheet and a bottom navigation host around
 * promocode content. Mode 2 wires the search view model's collector, dialogs, effects and
 * navigation host. invoke receives the Composer and a changed-flags int and skips all work when
 * the composer allows it. Callbacks it hands down are cached in composer slots and rebuilt only on
 * first composition or when a checked input changes.
 */
package app.detail;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import animation.EnterExitTransitions;
import app.ui2.DismissAction;
import app.ui2.ValueCallback2;
import composeui.AlignmentNames;
import androidx.compose.ui.Modifier;
import composeui.ModifierCompanion;
import composeui.ModifierComposer;
import lang.UnitValue;
import favorites.FavoritesViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geometry.OffsetBox;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.graphics.MatrixMapper;
import app.ui.BoxLayoutHelper;
import app.ui.PaddingModifiers;
import layout.SizeModifiers;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import modifiers.ModifierFactory;
import motion.Animations;
import node.ComposeNodeCompanion;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.CompositionLocalMap;
import app.search4.CommonSearchState;
import app.actions.ChunkedQueryRunner;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.search3.ComponentsKt;
import app.search3.SwipeableController;
import app.collect.PromocodesScreenState;
import app.collect.PromocodesScreenViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.FeedbackDialogs;
import app.navigation2.BottomNavigationBarKt;
import app.navigation4.NavigationCommandHolder;
import kotlinx.collections.immutable.ImmutableList;
import promocodesui.PromocodesActionLambda;
import promocodesui.PromocodesContent;
import app.action.ExplanationPage;
import app.action.PerformanceExplanationState;
import app.model.SiteInfo;
import app.navigation.ScreenEventHandler;
import app.navigation.SearchEventHandler;
import app.state.FlowStateHolder;
import app.update.UpdateState;
import app.viewmodel.SearchUiState;
import app.viewmodel.SearchViewModel;
import app.webview.ScriptWebView;
import components.PerformanceDialogsKt;
import onboarding.OnboardingScreensKt;
import app.ui2.ScreenComposablesKt;
import functions.NoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import searchscreen.ScreenActionLambda;
import searchscreen.ScreenChangeHandler;
import searchscreen.ScreenContentLambda;

public final class DetailBodyLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0, 1, or anything else for the search screen. Each constructor
     * writes a constant here, so the branch always matches the types that constructor stored.
     */
    public final int mode;
    /**
     * The Object-typed slots hold a different type in each mode. For example, model is an
     * interaction source in mode 0, a promocodes view model in mode 1 and a search view model in
     * mode 2. invoke casts them per branch, so a constructor and its branch must stay in step, or
     * a ClassCastException follows.
     */
    public final Object model;
    public final SwipeableController key;
    public final Object dependency;
    public final State state;
    public final Object handle;
    public final Object callbacks;
    public final Object navigator;
    public final LazyListState actions;
    public final State host;
    public final State onClick;
    /**
     * Passed unchanged to the content lambdas of every mode; in mode 0 it is also one of the
     * inputs checked before the lazy content is rebuilt.
     */
    public final float scale;
    public final MutableState loading;
    public final Context context;
    public final Object visible;


    /**
     * p0 is the Composer and p1 the changed-flags int from the caller; every branch returns
     * UnitValue.INSTANCE whether it composed or skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                MutableInteractionSource listState = (MutableInteractionSource) this.model;
                FocusManager progressController = (FocusManager) this.handle;
                SoftwareKeyboardController cancellable = (SoftwareKeyboardController) this.callbacks;
                Function0 onClose = (Function0) this.navigator;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.visible;
                State padding = (State) this.dependency;
                Composer $composer = (Composer) p0;
                // The first argument to shouldExecute is false only when the low two bits of p1
                // are binary 10. For example, p1 = 2 gives false, while p1 = 3 or 0 gives true.
                // When the call returns false, the whole group is skipped through skipToGroupEnd
                // and none of the reads below happen.
                if ($composer.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    Modifier fill = SizeModifiers.fill;
                    // rememberedValue reads the composer's next slot in order, so the remember
                    // blocks in this branch must keep their order and count from one composition
                    // to the next. EMPTY marks a slot that was never written, and this dismiss
                    // action is built once and then kept for the life of the group.
                    Object onDragStopped = $composer.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    if (onDragStopped == empty) {
                        onDragStopped = new DismissAction(progressController, cancellable, onClose, 1);
                        $composer.updateRememberedValue(onDragStopped);
                    }
                    // The modifier chain is fill, then scrollable on the interaction source with
                    // the dismiss action, then a background in the theme's background colour and
                    // the mapper's default shape; the colours come from the AppTheme composition
                    // local at this point.
                    Modifier modifier = ModifierFactory.background(ModifierFactory.scrollable(fill, listState, null, false, (Function0) onDragStopped, 28), ((AppColors) $composer.consume(AppTheme.localColors)).background, MatrixMapper.INSTANCE.getDefaultShape());
                    MeasurePolicy boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.DEFAULT, false);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its two
                    // halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.composed($composer, modifier);
                    Function0 constructor = ComposeNodeCompanion.constructor;
                    // Emit the box layout node, reusing it when the composer is not inserting
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // The node gets the policy, locals, key hash and modifier prepared above
                    // before any child is composed. Everything emitted before endNode (the lazy
                    // list, the overlay and the error state) becomes a child of this box.
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setCompositionLocals, localMap);
                    ComposeUtils.setInt($composer, compoundKeyHash, ComposeNodeCompanion.setCompoundKeyHash);
                    ComposeUtils.initNode($composer, ComposeNodeCompanion.initializer);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setModifier, materialized);
                    Object offsetState = $composer.rememberedValue();
                    // The drag offset state starts at the packed value 0, with both 32-bit halves
                    // zero, and is created only once. The lazy content and the clickable callback
                    // below share this one MutableState.
                    if (offsetState == empty) {
                        long zero = 0;
                        offsetState = ComposeUtils.mutableStateOf(OffsetBox.offsetOf(zero & 0xffffffffL | zero << 32));
                        $composer.updateRememberedValue(offsetState);
                    }
                    MutableState dragOffset = (MutableState) offsetState;
                    State stateFlowHolder = this.state;
                    boolean changedState = $composer.changed(stateFlowHolder);
                    State hostHolder = this.host;
                    // The change checks are joined with the non-short-circuit |, so every changed
                    // or changedInstance call runs on each pass. This keeps the composer's slot
                    // sequence the same whichever input changed first.
                    boolean changedHost = changedState | $composer.changed(hostHolder) | $composer.changedInstance(favoritesViewModel);
                    SwipeableController swipeableController = this.key;
                    boolean changedKey = changedHost | $composer.changed(swipeableController);
                    float f = this.scale;
                    boolean changedScale = changedKey | $composer.changed(f) | $composer.changed(cancellable) | $composer.changedInstance(progressController);
                    State onClickHolder = this.onClick;
                    boolean changedOnClick = changedScale | $composer.changed(onClickHolder) | $composer.changed(padding);
                    LazyListState dragState = this.actions;
                    boolean changedDragState = changedOnClick | $composer.changed(dragState);
                    Context context = this.context;
                    boolean changedContext = changedDragState | $composer.changedInstance(context);
                    Object lazyContent = $composer.rememberedValue();
                    MutableState loadingHolder = this.loading;
                    // The lazy content is rebuilt on first composition or when any checked input
                    // changed. Otherwise the earlier instance is reused, together with the values
                    // it captured when it was built.
                    if (changedContext || lazyContent == empty) {
                        lazyContent = new SearchSettingsLazyContent(favoritesViewModel, stateFlowHolder, hostHolder, swipeableController, f, onClose, cancellable, progressController, dragOffset, loadingHolder, onClickHolder, padding, dragState, context);
                        $composer.updateRememberedValue(lazyContent);
                    }
                    // The lazy content goes to the query runner as its Function1 argument,
                    // alongside the fill modifier and dragState.
                    ChunkedQueryRunner.run(fill, dragState, null, null, null, null, false, null, (Function1) lazyContent, $composer, 6, 508);
                    Modifier fillSize = PaddingModifiers.fillMaxSize(ModifierCompanion.DEFAULT);
                    Object offsetCallback = $composer.rememberedValue();
                    if (offsetCallback == empty) {
                        offsetCallback = new ValueCallback2(dragOffset, 5);
                        $composer.updateRememberedValue(offsetCallback);
                    }
                    // The full-size clickable layer calls a ValueCallback2 that is built once over
                    // the shared drag offset.
                    Modifier clickable = PaddingModifiers.clickable(fillSize, (Function1) offsetCallback);
                    // The overlay shows only when the state's search field is focused and the
                    // loading holder's Boolean is true, so focused but false keeps it hidden. It
                    // fades in and out with separate tween settings. Its content is an
                    // OverlayContentLambda in mode 0 over the view model, focus manager, keyboard,
                    // state and onClose.
                    AnimatedVisibilityKt.AnimatedVisibility(((CommonSearchState) stateFlowHolder.getValue()).getSearchFieldFocused() && (Boolean) loadingHolder.getValue(), clickable, EnterExitTransitions.fadeIn(Animations.tween(50, 22, null, 4), 14), EnterExitTransitions.fadeOut(Animations.tween(50, 0, null, 6), 14), null, (kotlin.jvm.functions.Function3) m1.l_2.c(-1442378250, new OverlayContentLambda(favoritesViewModel, progressController, cancellable, stateFlowHolder, onClose, 0), $composer), $composer, 200064, 16);
                    // The error state reads getDataLoadingError from the same state on every pass,
                    // with no remember of its own.
                    ComponentsKt.ErrorState(null, ((CommonSearchState) stateFlowHolder.getValue()).getDataLoadingError(), false, false, 0L, 0L, null, $composer, 3078, 121);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Mode 1 reads dependency as the offer list and visible as a MutableState, whereas
                // mode 0 keeps a State and the view model in those slots.
                PromocodesScreenViewModel promocodesScreenViewModel = (PromocodesScreenViewModel) this.model;
                ImmutableList offerList = (ImmutableList) this.dependency;
                FocusManager progressController = (FocusManager) this.handle;
                SoftwareKeyboardController cancellable = (SoftwareKeyboardController) this.callbacks;
                Function0 onClose = (Function0) this.navigator;
                MutableState visibleHolder = (MutableState) this.visible;
                Composer $composer3 = (Composer) p0;
                if ($composer3.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    FeedbackViewModel feedbackViewModel = promocodesScreenViewModel.getFeedbackController();
                    SwipeableController s2 = this.key;
                    // The feedback sheet is composed before the navigation host, using the view
                    // model's feedback controller and the shared swipeable controller.
                    FeedbackDialogs.INSTANCE.showFeedbackSheet(feedbackViewModel, s2, $composer3, 8);
                    NavigationCommandHolder navigationCommandHolder = promocodesScreenViewModel.getNavigationManager();
                    State stateFlowHolder = this.state;
                    // The bar's count is the favorite offers amount from the current screen state,
                    // read again each time this body runs.
                    int favoriteOffersAmount = ((PromocodesScreenState) stateFlowHolder.getValue()).getFavoriteOffersAmount();
                    boolean changedInstanceViewModel = $composer3.changedInstance(promocodesScreenViewModel);
                    Object navigateBack = $composer3.rememberedValue();
                    // The back action is rebuilt only when the view model instance changes; a
                    // PromocodesActionLambda in mode 0 fills the host's back-action argument.
                    if (changedInstanceViewModel || navigateBack == ComposerSentinels.EMPTY) {
                        navigateBack = new PromocodesActionLambda(promocodesScreenViewModel, 0);
                        $composer3.updateRememberedValue(navigateBack);
                    }
                    // Unlike mode 2, no screen-change callback is passed here. The remaining
                    // mode-1 inputs (actions, host, onClick, scale, loading, context and visible)
                    // all go into the PromocodesContent lambda that forms the host's content.
                    BottomNavigationBarKt.NavigationBarHost(null, offerList, navigationCommandHolder, favoriteOffersAmount, null, 0L, null, (Function0) navigateBack, null, m1.l_2.c(-457249678, new PromocodesContent(progressController, cancellable, onClose, this.actions, this.host, this.onClick, promocodesScreenViewModel, s2, this.scale, this.loading, stateFlowHolder, this.context, visibleHolder), $composer3), $composer3, 805306880, 369);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Mode 2 reads handle as the offer list and callbacks as the CoroutineScope that
                // the screen-change handler needs.
                SearchViewModel searchViewModel = (SearchViewModel) this.model;
                ImmutableList offerList = (ImmutableList) this.handle;
                CoroutineScope coroutineScope = (CoroutineScope) this.callbacks;
                State dependencyHolder = (State) this.dependency;
                State navigatorHolder = (State) this.navigator;
                State visibleHolder = (State) this.visible;
                Composer $composer4 = (Composer) p0;
                if ($composer4.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    FlowStateHolder commonSearch = searchViewModel.getCommonSearchController();
                    FeedbackViewModel feedbackViewModel = searchViewModel.getFeedbackController();
                    boolean changedInstanceViewModel = $composer4.changedInstance(searchViewModel);
                    Context context3 = this.context;
                    boolean changedSearchHandler = changedInstanceViewModel | $composer4.changedInstance(context3);
                    Object searchHandler = $composer4.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    // The collector handler is checked against both the view model and context3,
                    // so swapping either one gives a fresh SearchEventHandler before collectState
                    // subscribes with it.
                    if (changedSearchHandler || searchHandler == empty) {
                        searchHandler = new SearchEventHandler(searchViewModel, context3);
                        $composer4.updateRememberedValue(searchHandler);
                    }
                    commonSearch.collectState((Function1) searchHandler, $composer4, 64);
                    SwipeableController swipeableController = this.key;
                    FeedbackDialogs.showFeedbackSheet(feedbackViewModel, swipeableController, $composer4, 8);
                    State stateFlowHolder = this.state;
                    // The first two arguments of the onboarding content are the UI state's loading
                    // and error flags; the hint flag comes from the performance explanation state
                    // held in host.
                    boolean searchingPromocodes = ((SearchUiState) stateFlowHolder.getValue()).loading;
                    boolean showOnboarding = ((SearchUiState) stateFlowHolder.getValue()).error;
                    State hostHolder = this.host;
                    boolean noLongerShowHint = ((PerformanceExplanationState) hostHolder.getValue()).noLongerShow;
                    boolean changedFirstHandler = $composer4.changedInstance(searchViewModel);
                    Object firstHandler = $composer4.rememberedValue();
                    // Handlers 0 and 1 are separate ScreenEventHandler instances, each rebuilt
                    // only when the view model instance changes.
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
                    // The restart dialog's visibility comes from the update state held in onClick.
                    boolean needToRestartApp = ((UpdateState) this.onClick.getValue()).getNeedToRestartApp();
                    boolean changedRestartAction = $composer4.changedInstance(searchViewModel);
                    Object restartAction = $composer4.rememberedValue();
                    if (changedRestartAction || restartAction == empty) {
                        restartAction = new ScreenActionLambda(searchViewModel, 0);
                        $composer4.updateRememberedValue(restartAction);
                    }
                    ScreenComposablesKt.RestartAppDialog(needToRestartApp, (NoArgFunction) restartAction, $composer4, 0);
                    ScreenComposablesKt.ProductStateContent(searchViewModel.getCommonSearchController().getSearchLogic(), feedbackViewModel, $composer4, 72);
                    // The explanation dialog takes its visibility, opt-out flag and page from the
                    // host state, together with a ScreenEventHandler in mode 2.
                    boolean showDialog = ((PerformanceExplanationState) hostHolder.getValue()).showDialog;
                    boolean noLongerShow = ((PerformanceExplanationState) hostHolder.getValue()).noLongerShow;
                    ExplanationPage item = ((PerformanceExplanationState) hostHolder.getValue()).item;
                    boolean changedPerformanceHandler = $composer4.changedInstance(searchViewModel);
                    Object performanceHandler = $composer4.rememberedValue();
                    if (changedPerformanceHandler || performanceHandler == empty) {
                        performanceHandler = new ScreenEventHandler(searchViewModel, 2);
                        $composer4.updateRememberedValue(performanceHandler);
                    }
                    PerformanceDialogsKt.PerformanceExplanation(showDialog, noLongerShow, item, (Function1) performanceHandler, $composer4, 0);
                    ScreenComposablesKt.UpdateChecker(searchViewModel.getDispatcherScope(), swipeableController, $composer4, 8);
                    SiteInfo site = ((SearchUiState) stateFlowHolder.getValue()).site;
                    Object searchAction = $composer4.rememberedValue();
                    // The search, context and screen actions below are remembered without any
                    // change check. The instances built on first composition are therefore kept
                    // while this group lives, even if searchViewModel or context3 change later.
                    if (searchAction == empty) {
                        searchAction = new ScreenEventHandler(searchViewModel, 3);
                        $composer4.updateRememberedValue(searchAction);
                    }
                    Function1 onSearch = (Function1) searchAction;
                    Object contextHandler = $composer4.rememberedValue();
                    if (contextHandler == empty) {
                        // This handler takes the context first, the opposite argument order from
                        // the collector's handler above, and it is a separate instance from that
                        // one.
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
                    MutableState loadingHolder = this.loading;
                    // The captcha web view comes from the common search state held in loading;
                    // observeEffects receives it with a handler that is built once.
                    ScriptWebView currentCaptchaWebView = ((CommonSearchState) loadingHolder.getValue()).getCurrentCaptchaWebView();
                    Object captchaHandler = $composer4.rememberedValue();
                    if (captchaHandler == empty) {
                        captchaHandler = new ScreenEventHandler(searchViewModel, 4);
                        $composer4.updateRememberedValue(captchaHandler);
                    }
                    ScreenComposablesKt.observeEffects(currentCaptchaWebView, swipeableController, (Function1) captchaHandler, $composer4, 384);
                    NavigationCommandHolder navigationCommandHolder = searchViewModel.navigationHolder;
                    // The count for the bar is the number of favourite offers.
                    int itemCount = ((SearchUiState) stateFlowHolder.getValue()).items.size();
                    // Back navigation is a ScreenActionLambda in mode 2, rebuilt when the view
                    // model instance changes.
                    boolean changedNavigateBack = $composer4.changedInstance(searchViewModel);
                    Object navigateBackAction = $composer4.rememberedValue();
                    if (changedNavigateBack || navigateBackAction == empty) {
                        navigateBackAction = new ScreenActionLambda(searchViewModel, 2);
                        $composer4.updateRememberedValue(navigateBackAction);
                    }
                    NoArgFunction navigateBack = (NoArgFunction) navigateBackAction;
                    boolean changedInstanceCoroutineScope = $composer4.changedInstance(coroutineScope);
                    LazyListState dragState = this.actions;
                    // The screen-change handler is rebuilt when either the scope instance or
                    // dragState changes; it is the only callback here that gets both the scope and
                    // the list state.
                    boolean changedScreenChange = changedInstanceCoroutineScope | $composer4.changed(dragState);
                    Object screenChange = $composer4.rememberedValue();
                    if (changedScreenChange || screenChange == empty) {
                        screenChange = new ScreenChangeHandler(coroutineScope, dragState, 0);
                        $composer4.updateRememberedValue(screenChange);
                    }
                    // The host's content is a ScreenContentLambda holding the list state,
                    // swipeable controller, scale, view model and five State holders, so those
                    // holders reach the content without being read here.
                    BottomNavigationBarKt.NavigationBarHost(null, offerList, navigationCommandHolder, itemCount, null, 0L, null, navigateBack, (Function0) screenChange, m1.l_2.c(1382111444, new ScreenContentLambda(dragState, swipeableController, this.scale, searchViewModel, loadingHolder, stateFlowHolder, dependencyHolder, navigatorHolder, visibleHolder), $composer4), $composer4, 805306880, 113);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }


    /**
     * Mode 0 constructor. model holds the interaction source, handle the focus manager, callbacks
     * the keyboard controller, navigator onClose and visible the view model. dependency holds a
     * State passed to the lazy content, state must hold a CommonSearchState, and loading a
     * Boolean.
     */
    public DetailBodyLambda(MutableInteractionSource listState, FocusManager progressController, SoftwareKeyboardController cancellable, Function0 onClose, LazyListState dragState, State stateHolder, State hostHolder, FavoritesViewModel favoritesViewModel, SwipeableController s2, float f, State onClickHolder, State dependencyHolder, Context context2, MutableState loadingHolder) {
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

    /**
     * Mode 1 constructor: dependency holds the offer list, handle the focus manager, callbacks the
     * keyboard controller, navigator onClose, and visible a MutableState that is passed on to the
     * content.
     */
    public DetailBodyLambda(PromocodesScreenViewModel promocodesViewModel, SwipeableController s2, ImmutableList offerList, State stateHolder, FocusManager progressController, SoftwareKeyboardController cancellable, Function0 onClose, LazyListState dragState, State hostHolder, State onClickHolder, float f, MutableState loadingHolder, Context context2, MutableState visibleHolder) {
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

    /**
     * Mode 2 constructor (the main tab's search screen, app.main.MainScreenContent). handle holds the
     * OfferList, callbacks the CoroutineScope; state the main view model's state, host the
     * performance explanation's, onClick the update state, loading the common search state.
     */
    public DetailBodyLambda(SearchViewModel searchViewModel, Context context2, SwipeableController s2, ImmutableList offerList, CoroutineScope coroutineScope, LazyListState dragState, State stateHolder, State hostHolder, State onClickHolder, MutableState loadingHolder, float f, State dependencyHolder, State navigatorHolder, State visibleHolder) {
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
