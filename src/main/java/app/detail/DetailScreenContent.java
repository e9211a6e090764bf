package app.detail;

import android.content.Context;

import app.state.FlowStateHolder;
import app.navigation2.BottomNavigationBarKt;
import app.ui2.ActionCoroutine;
import core.UnitValue;
import favorites.FavoritesUiState;
import favorites.FavoritesViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.FeedbackDialogs;
import functions.ComposableContent;
import functions.Function1;
import functions.NoArgFunction;
import gestures.ListState;
import lambdas.ComposableBody;
import lambdas.ComposeLambda;
import lazy.DragState;
import app.model.SiteInfo;
import app.navigation4.NavigationCommandHolder;
import offers.OfferList;
import platform.Cancellable;
import progress.ProgressController;
import app.compose.effects.ComposeStateHolder;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import runtime.ComposerSentinels;
import runtime.EmptySentinel;
import app.compose.effects.StateFlowHolder;
import app.textfield.CoroutineTask;
import app.search3.SwipeableController;
import app.search3.Visibility;

/**
 * Favorites screen body. It wires search and favorites event collection, the feedback sheet and
 * two keyed effects, then hosts DetailBodyLambda inside the navigation bar.
 */
public final class DetailScreenContent implements ComposableContent {
    public final FavoritesViewModel viewModel;
    public final Context context;
    public final SwipeableController key;
    public final StateFlowHolder state;
    public final OfferList callbacks;
    public final ListState navigator;
    public final ProgressController actions2;
    public final Cancellable host;
    public final NoArgFunction onClick;
    public final DragState scope;
    public final StateFlowHolder loading;
    public final StateFlowHolder errorState;
    public final float scale;
    public final StateFlowHolder padding;
    public final ComposeStateHolder visible;

    public DetailScreenContent(FavoritesViewModel viewModel, Context context, SwipeableController key, ComposeStateHolder state, OfferList callbacks, ListState navigator, ProgressController actions2, Cancellable host, NoArgFunction onClick, DragState scope, ComposeStateHolder loading, ComposeStateHolder errorState, float scale, ComposeStateHolder padding, ComposeStateHolder visible) {
        this.viewModel = viewModel;
        this.context = context;
        this.key = key;
        this.state = state;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.actions2 = actions2;
        this.host = host;
        this.onClick = onClick;
        this.scope = scope;
        this.loading = loading;
        this.errorState = errorState;
        this.scale = scale;
        this.padding = padding;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        if ($composer.shouldExecute(((Number) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
            FavoritesViewModel favoritesViewModel = this.viewModel;
            FlowStateHolder flowStateHolder = favoritesViewModel.commonSearch;
            boolean changedInstanceViewModel = $composer.changedInstance(favoritesViewModel);
            Context context = this.context;
            // Uses | rather than || so both changed checks run on every pass. Short-circuiting
            // would skip a check and shift what the composer compares next time.
            boolean changedSearchHandler = changedInstanceViewModel | $composer.changedInstance(context);
            // Each rememberedValue call reads the next stored slot in call order. These remembered
            // blocks must keep their order and must never be skipped conditionally.
            Object searchHandler = $composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (changedSearchHandler || searchHandler == empty) {
                searchHandler = new SearchActionHandler(favoritesViewModel, context);
                $composer.updateRememberedValue(searchHandler);
            }
            // The handler is rebuilt when either the view model or the context instance changes,
            // so it never pairs an old one with a new one.
            flowStateHolder.collectState((Function1) searchHandler, $composer, 64);
            boolean changedEventHandler = $composer.changedInstance(favoritesViewModel);
            Object eventHandler = $composer.rememberedValue();
            if (changedEventHandler || eventHandler == empty) {
                eventHandler = new FavoriteEventHandler(favoritesViewModel, 2);
                $composer.updateRememberedValue(eventHandler);
            }
            favoritesViewModel.collectState((Function1) eventHandler, $composer, 0);
            FeedbackViewModel feedbackViewModel = favoritesViewModel.feedbackController;
            SwipeableController swipeableController = this.key;
            FeedbackDialogs.showFeedbackSheet(feedbackViewModel, swipeableController, $composer, 8);
            // Visibility is read on each pass and passed as the key of the effect below.
            Visibility visibility = (Visibility) swipeableController.visibilityHolder.state.getValue();
            boolean changedKey = $composer.changed(swipeableController);
            StateFlowHolder stateFlowHolder = this.state;
            // The coroutine captures key, state and view model, so a change to any of them
            // replaces it.
            boolean changedVisibilityEffect = changedKey | $composer.changed(stateFlowHolder) | $composer.changedInstance(favoritesViewModel);
            Object visibilityEffect = $composer.rememberedValue();
            if (changedVisibilityEffect || visibilityEffect == empty) {
                ActionCoroutine actionCoroutine = new ActionCoroutine(swipeableController, favoritesViewModel, stateFlowHolder, null, 2);
                $composer.updateRememberedValue(actionCoroutine);
                visibilityEffect = actionCoroutine;
            }
            ComposeUtils.launchedEffect($composer, (ComposableContent) visibilityEffect, visibility);
            // The site to show promocodes for is the key of the second effect.
            SiteInfo siteToShowPromocodes = ((FavoritesUiState) stateFlowHolder.getValue()).siteToShowPromocodes;
            boolean changedSiteEffect = $composer.changed(stateFlowHolder) | $composer.changedInstance(favoritesViewModel) | $composer.changed(swipeableController) | $composer.changedInstance(context);
            Object siteEffect = $composer.rememberedValue();
            if (changedSiteEffect || siteEffect == empty) {
                CoroutineTask coroutineTask = new CoroutineTask(stateFlowHolder, favoritesViewModel, swipeableController, context, null, 1);
                $composer.updateRememberedValue(coroutineTask);
                siteEffect = coroutineTask;
            }
            ComposeUtils.launchedEffect($composer, (ComposableContent) siteEffect, siteToShowPromocodes);
            NavigationCommandHolder navigationCommandHolder = favoritesViewModel.navigationHolder;
            // The count handed to the navigation bar is the current number of favorite offers,
            // re-read from state on each pass.
            int favoriteCount = ((FavoritesUiState) stateFlowHolder.getValue()).favoriteOffers.size();
            boolean changedNavigateBack = $composer.changedInstance(favoritesViewModel);
            Object navigateBackAction = $composer.rememberedValue();
            if (changedNavigateBack || navigateBackAction == empty) {
                // Mode 0 of DetailActionLambda is what the navigation bar gets as its back action.
                navigateBackAction = new DetailActionLambda(favoritesViewModel, 0);
                $composer.updateRememberedValue(navigateBackAction);
            }
            NoArgFunction navigateBack = (NoArgFunction) navigateBackAction;
            // Arguments are positional. This screen's loading becomes the body's state (read there
            // as CommonSearchState) and errorState its host. The favorites state holder becomes
            // its onClick, padding its dependency, and visible its loading.
            ComposableBody composableContent = ComposeLambda.composable(-863579116, new DetailBodyLambda(navigator, actions2, host, onClick, scope, loading, errorState, favoritesViewModel, swipeableController, scale, stateFlowHolder, padding, context, visible), $composer);
            BottomNavigationBarKt.NavigationBarHost(null, callbacks, navigationCommandHolder, favoriteCount, null, 0L, null, navigateBack, null, composableContent, $composer, 805306880, 369);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
