package app.filter;

import app.state.FlowStateHolder;

import ge.Function2;

import rd.ResultKt;
import rd.Unit;

import re.OfferList;
import re.OfferMap;

import vd.Continuation;

import xd.SuspendLambda;

import xe.CoroutineScope;

/**
 * Suspend block that writes one filter update into the view model state; create rebuilds it per
 * run from the captured fields.
 */
public final class FilterUpdateContinuation extends SuspendLambda implements Function2 {
    public final OfferList filterSpec;
    public final OfferMap sortOrder;
    public final OfferViewModel state;
    public final boolean fullRefresh;

    public FilterUpdateContinuation(OfferViewModel state, boolean fullRefresh, OfferList filterSpec, OfferMap sortOrder, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fullRefresh = fullRefresh;
        this.filterSpec = filterSpec;
        this.sortOrder = sortOrder;
    }

    @Override

    public final Object invokeSuspend(Object object) {
        // A failed result passed in is rethrown before any state is touched.
        ResultKt.throwOnFailure(object);
        FlowStateHolder flowStateHolder = this.state;
        // The new state is a copy of the current value, not a fresh FilterState.
        flowStateHolder.setState(FilterState.copy((FilterState) flowStateHolder.state.getValue(), fullRefresh, filterSpec, null, null, false, false, null, sortOrder, 124));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance for the given continuation and runs it with Unit.
        return ((FilterUpdateContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation create(Object object, Continuation continuation) {
        OfferList offerList = this.filterSpec;
        OfferMap offerMap = this.sortOrder;
        // The scope argument is ignored; only the captured fields carry over.
        return new FilterUpdateContinuation(this.state, this.fullRefresh, offerList, offerMap, continuation);
    }
}
