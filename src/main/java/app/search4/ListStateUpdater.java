/*
 * A suspend lambda that writes an offer list into the search view model's state, where the kind
 * code chooses which part of the state receives it. invoke creates a fresh instance bound to the
 * given continuation and runs its body at once. create carries over the view model and the list,
 * keeping kind 0 and turning any other kind into 1.
 */
package app.search4;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import app.offers.OfferList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.state.FlowStateHolder;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SearchViewModel viewModel;
    public final OfferList items;

    public ListStateUpdater(SearchViewModel searchViewModel, OfferList offers, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = searchViewModel;
        this.items = offers;
    }

    @Override // ge.ComposableContent
    public final Object invoke(Object scope, Object continuationObject) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationObject;
        switch (kind) {
            case 0:
                // The scope argument is passed to create but not used by the body; only the
                // continuation reaches the new instance.
                return ((ListStateUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ListStateUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // xd.BaseContinuation
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ListStateUpdater listStateUpdater = new ListStateUpdater(this.viewModel, this.items, continuation, 0);
                return listStateUpdater;
            default:
                // Any non-zero kind becomes 1, so kind 3, for example, runs the same body as kind
                // 1.
                ListStateUpdater listStateUpdater2 = new ListStateUpdater(this.viewModel, this.items, continuation, 1);
                return listStateUpdater2;
        }
    }

    @Override // xd.BaseContinuation
    public final Object invokeSuspend(Object state) {
        switch (this.kind) {
            case 0:
                // This rethrows if the resumed value holds a failure, before any state is touched.
                ResultKt.throwOnFailure(state);
                FlowStateHolder flowStateHolder = this.viewModel;
                // The current value is read just before writing, so the copy starts from the
                // latest state at the moment this body runs.
                flowStateHolder.setState(CommonSearchState.copy((CommonSearchState) flowStateHolder.getMutableState().getValue(), null, null, null, null, null, false, null, false, null, false, false, null, null, false, this.items, null, false, 229375));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(state);
                FlowStateHolder flowStateHolder2 = this.viewModel;
                // A boolean is also set to whether the list is non-empty: an empty list stores
                // false, and a list of two offers stores true.
                flowStateHolder2.setState(CommonSearchState.copy((CommonSearchState) flowStateHolder2.getMutableState().getValue(), null, null, null, null, null, false, null, !this.items.isEmpty(), this.items, false, false, null, null, false, null, null, false, 261375));
                return Unit.INSTANCE;
        }
    }
}
