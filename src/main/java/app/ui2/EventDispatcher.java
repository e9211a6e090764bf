/*
 * Maps an integer event code to one fixed event or state object and hands it to a single Function1
 * callback when invoked. The code is fixed at construction, so an instance sends the same payload
 * on every call, except that code 25 sends three events in sequence. Several codes share a
 * payload, and any code without its own case sends RetryEvent.
 */
package app.ui2;

import app.feedback.RateOption;
import app.feedback.RateStep;
import app.search2.EnabledState;
import app.search2.SimpleState;
import app.stories.StoriesEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int event;
    public final Function1 callback;

    public EventDispatcher(int eventType, Function1 callbackFn) {
        this.event = eventType;
        this.callback = callbackFn;
    }

    @Override
    public final Object invoke() {
        // Every case except 25 assigns this before the single dispatch at the end of the method.
        Object payload = null;
        
        switch (this.event) {
            case 0:
                payload = events.BackEvent.INSTANCE;
                break;
                
            case 1:
            case 2:
                payload = events.CloseEvent.INSTANCE;
                break;
                
            case 3:
                payload = SimpleState.EMPTY;
                break;
                
            case 4:
                payload = SimpleState.FAILURE;
                break;
                
            case 5:
                payload = SimpleState.SUCCESS;
                break;
                
            case 6:
                payload = SimpleState.IDLE;
                break;
                
            case 7:
                payload = SimpleState.LOADING;
                break;
                
            case 8:
            case 9:
                // Codes 8 and 9 build a fresh EnabledState(true) on each call, unlike the static
                // instances that the other codes send.
                payload = new EnabledState(true);
                break;
                
            case 10:
                payload = SimpleState.CANCELLED;
                break;
                
            case 11:
            case 12:
                payload = app.search.ClearSearchEvent.INSTANCE;
                break;
                
            case 13:
                payload = RateOption.laterOption;
                break;
                
            case 14:
                payload = RateOption.likeOption;
                break;
                
            case 15:
            case 16:
                payload = StoriesEvent.INSTANCE;
                break;
                
            case 17:
                payload = RateStep.reviewAccepted;
                break;
                
            case 18:
            case 19:
                payload = RateStep.reviewDeclined;
                break;
                
            case 20:
                payload = RateStep.notUseful;
                break;
                
            case 21:
                payload = RateStep.useful;
                break;
                
            case 22:
                payload = RateStep.skipped;
                break;
                
            case 23:
                // Code 23 sends a plain Boolean.FALSE, so the callback has to accept values that
                // are not event types.
                payload = Boolean.FALSE;
                break;
                
            case 24:
                payload = app.search.ResetFiltersEvent.INSTANCE;
                break;
                
            case 25:
                // Code 25 calls the callback three times in a fixed order: message, how-to-search
                // click, then start search. It returns early so that the shared dispatch below
                // does not fire a fourth time with a null payload.
                Object showMessageEvent = new app.search.ShowMessageEvent("Start searching");
                this.callback.invoke(showMessageEvent);
                Object howToSearchClick = events.HowToSearchClick.INSTANCE;
                this.callback.invoke(howToSearchClick);
                Object startSearchEvent = app.search.StartSearchEvent.INSTANCE;
                this.callback.invoke(startSearchEvent);
                return Unit.INSTANCE;
                
            case 26:
                payload = events.RefreshEvent.INSTANCE;
                break;
                
            case 27:
                // Sends an empty query string, so the receiver sees the query change to blank.
                payload = new app.search.QueryChanged("");
                break;
                
            case 28:
                payload = events.HowToSearchEvent.INSTANCE;
                break;
                
            default:
                // Reached by code 29 and by any other unlisted value, negatives included.
                payload = events.RetryEvent.INSTANCE;
                break;
        }
        
        // One callback call per invoke for every code but 25; the callback's result is discarded
        // and Unit is returned.
        this.callback.invoke(payload);
        return Unit.INSTANCE;
    }
}
