package app.favorite;

import app.model.OffersGroupUi;

import async.CoroutineLauncher;
import async.CoroutineScope;

import core.UnitValue;

import events.ExpandGroupEvent;

import functions.Function1;
import functions.NoArgFunction;

import lazy.DragState;

/**
 * Runs when the show-all button is pressed. TopBarScaffold builds it with variant 1.
 */
public final class LaunchAction implements NoArgFunction {
    public final int variant;
    public final Function1 action;
    public final OffersGroupUi state;
    public final CoroutineScope scope;
    public final DragState animation;

    public LaunchAction(Function1 function1, OffersGroupUi offerGroup, CoroutineScope coroutineScope, DragState scope, int i) {
        this.variant = i;
        this.action = function1;
        this.state = offerGroup;
        this.scope = coroutineScope;
        this.animation = scope;
    }

    @Override
    public final Object invoke() {
        // Both variants send ExpandGroupEvent for the group's site id before launching. The
        // variant only chooses the last LoadOffersCoroutine argument: 1 for variant 0, 0
        // otherwise.
        switch (this.variant) {
            case 0:
                this.action.invoke(new ExpandGroupEvent(this.state.siteInfo.id));
                CoroutineLauncher.launch(this.scope, null, new LoadOffersCoroutine(this.animation, this.state, null, 1), 3);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(new ExpandGroupEvent(this.state.siteInfo.id));
                CoroutineLauncher.launch(this.scope, null, new LoadOffersCoroutine(this.animation, this.state, null, 0), 3);
                return UnitValue.INSTANCE;
        }
    }
}
