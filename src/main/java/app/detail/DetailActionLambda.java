package app.detail;

import core.UnitValue;
import events.ClearQuery;
import events.HowToSearchClick;
import events.HowToSearchEvent;
import events.QueryChanged;
import events.RefreshEvent;
import events.ShowMessageEvent;
import favorites.FavoriteEvents;
import favorites.FavoritesViewModel;
import app.feedback.RateOption;
import functions.NoArgFunction;
import searchlogic.CommonSearchLogic;

/**
 * No-argument actions on a FavoritesViewModel, chosen by mode.
 */
public final class DetailActionLambda implements NoArgFunction {
    public final int mode;
    public final FavoritesViewModel viewModel;

    public DetailActionLambda(FavoritesViewModel favoritesViewModel, int mode) {
        this.mode = mode;
        this.viewModel = favoritesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 is the back action DetailScreenContent passes to the navigation bar. It
                // sends the dislike rating option.
                this.viewModel.feedbackController.sendRate(RateOption.dislikeOption);
                break;
            case 1: {
                FavoritesViewModel favoritesViewModel = this.viewModel;
                // Order is kept: the message first, then the how-to-search click, then ClearQuery
                // emitted straight to dataEvents rather than through handleEvent.
                favoritesViewModel.commonSearch.handleEvent(new ShowMessageEvent("Start searching"));
                CommonSearchLogic commonSearch = favoritesViewModel.commonSearch;
                commonSearch.handleEvent(HowToSearchClick.INSTANCE);
                commonSearch.dataEvents.emit(ClearQuery.INSTANCE);
                break;
            }
            case 2:
                this.viewModel.commonSearch.handleEvent(RefreshEvent.INSTANCE);
                break;
            case 3:
                // Replaces the query with an empty one.
                this.viewModel.commonSearch.handleEvent(new QueryChanged(""));
                break;
            case 4:
                this.viewModel.commonSearch.handleEvent(HowToSearchEvent.INSTANCE);
                break;
            // Any mode above 4, or a negative one, falls through to the favorites event.
            default:
                this.viewModel.handleEvent(FavoriteEvents.DEFAULT);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
