/*
 * A click handler that first sends an ExpandGroupEvent with the group's site id through the action
 * callback. It then launches a LoadOffersCoroutine in the given coroutine scope, passing the list
 * state and the group.
 */
package app.favorite;

import app.model.OffersGroupUi;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import lang.UnitValue;

import app.search.ExpandGroupEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class LaunchAction implements Function0 {
    public final int variant;
    public final Function1 action;
    public final OffersGroupUi state;
    public final CoroutineScope scope;
    public final LazyListState animation;

    public LaunchAction(Function1 function1, OffersGroupUi offerGroup, CoroutineScope coroutineScope, LazyListState scope, int i) {
        this.variant = i;
        this.action = function1;
        this.state = offerGroup;
        this.scope = coroutineScope;
        this.animation = scope;
    }

    @Override
    public final Object invoke() {
        // The variants differ only in the last int given to LoadOffersCoroutine: variant 0 passes
        // 1 and any other variant passes 0.
        switch (this.variant) {
            case 0:
                this.action.invoke(new ExpandGroupEvent(this.state.getSiteInfo().getId()));
                CoroutineLauncher.launch(this.scope, null, new LoadOffersCoroutine(this.animation, this.state, null, 1), 3);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(new ExpandGroupEvent(this.state.getSiteInfo().getId()));
                CoroutineLauncher.launch(this.scope, null, new LoadOffersCoroutine(this.animation, this.state, null, 0), 3);
                return UnitValue.INSTANCE;
        }
    }
}
