/*
 * Composes the favorites screen for a FavoritesViewModel. It subscribes to the common search
 * controller and to the favorites state, shows the feedback sheet and starts two
 * FavoriteSheetEffect tasks. It then places everything in a bottom navigation host whose content
 * is a mode-0 DetailBodyLambda. Every callback and effect object is cached in composer slots and
 * rebuilt only on first composition or when the inputs checked for it change. Of the fields, only
 * state is read here, for the promocode site and the favorite count; the others are handed on.
 */
package app.detail;

import android.content.Context;

import app.state.FlowStateHolder;
import app.navigation2.BottomNavigationBarKt;
import lang.UnitValue;
import favorites.FavoriteScreenState;
import favorites.FavoritesViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.FeedbackDialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import app.model.SiteInfo;
import app.navigation4.NavigationCommandHolder;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import app.search4.SearchViewModel;
import app.search3.SwipeableController;
import app.search3.Visibility;

public final class DetailScreenContent implements kotlin.jvm.functions.Function2 {
    public final FavoritesViewModel viewModel;
    public final Context context;
    public final SwipeableController key;
    public final State state;
    public final ImmutableList callbacks;
    public final MutableInteractionSource navigator;
    public final FocusManager actions2;
    public final SoftwareKeyboardController host;
    public final Function0 onClick;
    public final LazyListState scope;
    public final State loading;
    public final State errorState;
    public final float scale;
    public final State padding;
    public final MutableState visible;

    public DetailScreenContent(FavoritesViewModel viewModel, Context context, SwipeableController key, State state, ImmutableList callbacks, MutableInteractionSource navigator, FocusManager actions2, SoftwareKeyboardController host, Function0 onClick, LazyListState scope, State loading, State errorState, float scale, State padding, MutableState visible) {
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
        // If shouldExecute returns false, the else branch skips the group, so no collector, effect
        // or host is set up on that pass.
        if ($composer.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
            FavoritesViewModel favoritesViewModel = this.viewModel;
            SearchViewModel flowStateHolder = favoritesViewModel.getCommonSearchController();
            boolean changedInstanceViewModel = $composer.changedInstance(favoritesViewModel);
            Context context = this.context;
            boolean changedSearchHandler = changedInstanceViewModel | $composer.changedInstance(context);
            Object searchHandler = $composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The search collector handler depends on both the view model and the context, so a
            // change in either gives a new SearchActionHandler to collectState.
            if (changedSearchHandler || searchHandler == empty) {
                searchHandler = new SearchActionHandler(favoritesViewModel, context);
                $composer.updateRememberedValue(searchHandler);
            }
            flowStateHolder.collectState((Function1) searchHandler, $composer, 64);
            boolean changedEventHandler = $composer.changedInstance(favoritesViewModel);
            Object eventHandler = $composer.rememberedValue();
            if (changedEventHandler || eventHandler == empty) {
                // FavoriteEventHandler in mode 2 receives the favorites view model's own state
                // stream and is rebuilt only when the view model instance changes.
                eventHandler = new FavoriteEventHandler(favoritesViewModel, 2);
                $composer.updateRememberedValue(eventHandler);
            }
            favoritesViewModel.collectState((Function1) eventHandler, $composer, 0);
            FeedbackViewModel feedbackViewModel = favoritesViewModel.getFeedbackController();
            SwipeableController swipeableController = this.key;
            FeedbackDialogs.INSTANCE.showFeedbackSheet(feedbackViewModel, swipeableController, $composer, 8);
            // The sheet's current swipe value is read on each pass and passed as the key of the
            // first effect.
            Visibility visibility = (Visibility) swipeableController.getSwipeableState().getCurrentValue();
            boolean changedKey = $composer.changed(swipeableController);
            State stateFlowHolder = this.state;
            boolean changedVisibilityEffect = changedKey | $composer.changed(stateFlowHolder) | $composer.changedInstance(favoritesViewModel);
            Object visibilityEffect = $composer.rememberedValue();
            if (changedVisibilityEffect || visibilityEffect == empty) {
                // Effect task 0 gets a null context, while task 1 below gets the real one; both
                // share the controller, the view model and the state.
                FavoriteSheetEffect actionCoroutine = new FavoriteSheetEffect(swipeableController, favoritesViewModel, stateFlowHolder, null, 0);
                $composer.updateRememberedValue(actionCoroutine);
                visibilityEffect = actionCoroutine;
            }
            ComposeUtils.launchedEffect($composer, visibilityEffect, visibility);
            SiteInfo siteToShowPromocodes = ((FavoriteScreenState) stateFlowHolder.getValue()).getSiteToShowPromocodes();
            // All four checks are joined with |, so every changed call runs on each pass and the
            // slot order stays fixed.
            boolean changedSiteEffect = $composer.changed(stateFlowHolder) | $composer.changedInstance(favoritesViewModel) | $composer.changed(swipeableController) | $composer.changedInstance(context);
            Object siteEffect = $composer.rememberedValue();
            if (changedSiteEffect || siteEffect == empty) {
                FavoriteSheetEffect coroutineTask = new FavoriteSheetEffect(swipeableController, favoritesViewModel, stateFlowHolder, context, 1);
                $composer.updateRememberedValue(coroutineTask);
                siteEffect = coroutineTask;
            }
            ComposeUtils.launchedEffect($composer, siteEffect, siteToShowPromocodes);
            NavigationCommandHolder navigationCommandHolder = favoritesViewModel.getNavigationManager();
            // The navigation bar count is the size of the favorite offers list in the current
            // state.
            int favoriteCount = ((FavoriteScreenState) stateFlowHolder.getValue()).getFavoriteOffers().size();
            boolean changedNavigateBack = $composer.changedInstance(favoritesViewModel);
            Object navigateBackAction = $composer.rememberedValue();
            if (changedNavigateBack || navigateBackAction == empty) {
                // The back callback given to the host is a DetailActionLambda in mode 0, whose
                // invoke sends the dislike rate option to the feedback controller.
                navigateBackAction = new DetailActionLambda(favoritesViewModel, 0);
                $composer.updateRememberedValue(navigateBackAction);
            }
            Function0 navigateBack = (Function0) navigateBackAction;
            // The arguments land in DetailBodyLambda's mode-0 fields by position. loading becomes
            // state and is cast to CommonSearchState there, errorState becomes host,
            // stateFlowHolder becomes onClick, padding becomes dependency, and visible becomes
            // loading, which is read as a Boolean. These fields must therefore hold those types.
            Object composableContent = m1.l_2.c(-863579116, new DetailBodyLambda(navigator, actions2, host, onClick, scope, loading, errorState, favoritesViewModel, swipeableController, scale, stateFlowHolder, padding, context, visible), $composer);
            // No screen-change callback is passed to the host; the offer list from callbacks and
            // the view model's navigation manager go in as they are.
            BottomNavigationBarKt.NavigationBarHost(null, callbacks, navigationCommandHolder, favoriteCount, null, 0L, null, navigateBack, null, composableContent, $composer, 805306880, 369);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
