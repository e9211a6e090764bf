/*
 * Suspend lambda that writes one filter update into an OfferViewModel's state. ItemGroupingHandler
 * builds it with the sorted list, the group map and a flag, then runs it on the main dispatcher.
 * invoke calls create for a fresh instance bound to the given continuation and runs invokeSuspend
 * at once. The body has no suspension point, so it finishes in that one call and returns Unit.
 */
package app.filter;

import app.state.FlowStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class FilterUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImmutableList filterSpec;
    public final ImmutableMap sortOrder;
    public final OfferViewModel state;
    public final boolean fullRefresh;

    public FilterUpdateContinuation(OfferViewModel state, boolean fullRefresh, ImmutableList filterSpec, ImmutableMap sortOrder, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fullRefresh = fullRefresh;
        this.filterSpec = filterSpec;
        this.sortOrder = sortOrder;
    }

    @Override

    public final Object invokeSuspend(Object object) {
        // A failed resumption Result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(object);
        FlowStateHolder flowStateHolder = this.state;
        // fullRefresh, filterSpec and sortOrder go into a copy of the current FilterState, and
        // that copy becomes the new state.
        flowStateHolder.setState(FilterState.copy((FilterState) flowStateHolder.getState().getValue(), fullRefresh, filterSpec, null, null, false, false, null, sortOrder, 124));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((FilterUpdateContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation create(Object object, Continuation continuation) {
        // The captured values are handed unchanged to the new instance, so each run sees the same
        // list and map.
        ImmutableList offerList = this.filterSpec;
        ImmutableMap offerMap = this.sortOrder;
        return new FilterUpdateContinuation(this.state, this.fullRefresh, offerList, offerMap, continuation);
    }
}
