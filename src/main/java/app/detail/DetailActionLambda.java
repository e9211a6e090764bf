/*
 * Runs one fixed user action on a FavoritesViewModel each time it is invoked with no arguments;
 * the int mode set at construction picks which action. Modes 1 to 4 go to the view model's common
 * search controller, mode 0 sends a rating to its feedback controller, and every other mode resets
 * the favorites state itself. invoke always returns kotlin.Unit, so an instance can be used
 * wherever a Kotlin () -> Unit callback is expected.
 */
package app.detail;

import app.search.ClearSearchEvent;
import events.HowToSearchClick;
import events.HowToSearchEvent;
import app.search.QueryChanged;
import events.RefreshEvent;
import app.search.ShowMessageEvent;
import favorites.FavoritesEvent;
import favorites.FavoritesViewModel;
import app.feedback.RateOption;
import app.search4.SearchViewModel;

public final class DetailActionLambda implements kotlin.jvm.functions.Function0<Object> {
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
                this.viewModel.getFeedbackController().sendRate(RateOption.dislikeOption);
                break;
            case 1: {
                FavoritesViewModel favoritesViewModel = this.viewModel;
                favoritesViewModel.getCommonSearchController().handleEvent(new ShowMessageEvent("Start searching"));
                // Mode 1 runs three steps in a fixed order: it shows the message, handles the
                // how-to-search click, then sends the clear event, and that last step goes through
                // sendEvent rather than handleEvent.
                SearchViewModel commonSearch = favoritesViewModel.getCommonSearchController();
                commonSearch.handleEvent(HowToSearchClick.INSTANCE);
                commonSearch.sendEvent(ClearSearchEvent.INSTANCE);
                break;
            }
            case 2:
                this.viewModel.getCommonSearchController().handleEvent(RefreshEvent.INSTANCE);
                break;
            case 3:
                this.viewModel.getCommonSearchController().handleEvent(new QueryChanged(""));
                break;
            case 4:
                this.viewModel.getCommonSearchController().handleEvent(HowToSearchEvent.INSTANCE);
                break;
            // Any mode outside 0 to 4, such as 5 or -1, lands here.
            default:
                this.viewModel.handleEvent(FavoritesEvent.Reset.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
