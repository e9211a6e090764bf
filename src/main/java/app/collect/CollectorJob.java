/*
 * Applies a list to the state of a PromocodesScreenViewModel as a coroutine body, in one of two
 * modes chosen by phase. FilterStepper builds one and runs it through withContext on the main
 * dispatcher. create copies it for each launch, and invokeSuspend reads the current state, derives
 * a copy and sets it. Phase 0 builds the new state from the list's size, while any other phase
 * builds it from the list itself.
 */
package app.collect;

import app.state.NavViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class CollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. 0 picks the size branch and any other value picks the list branch, in
     * create, invoke and invokeSuspend alike.
     */
    public final int phase;
    public final PromocodesScreenViewModel store;
    public final List items;

    public CollectorJob(PromocodesScreenViewModel promocodesScreenViewModel, List list, Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.store = promocodesScreenViewModel;
        this.items = list;
    }

    /**
     * Makes a new instance with the same store and items for the given completion; a phase other
     * than 0 is normalised to 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.phase) {
            case 0:
                return new CollectorJob(this.store, this.items, continuation, 0);
            default:
                return new CollectorJob(this.store, this.items, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.phase) {
            case 0: {
                CollectorJob job = (CollectorJob) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body has no suspension points, so the state update is already finished when
                // Unit is returned here.
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                CollectorJob job = (CollectorJob) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.phase) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                NavViewModel stateOwner = this.store;
                stateOwner.setState(PromocodesScreenState.copy((PromocodesScreenState) stateOwner.getMutableState().getValue(), this.items.size(), null, 2));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                NavViewModel stateOwner2 = this.store;
                stateOwner2.setState(PromocodesScreenState.copy((PromocodesScreenState) stateOwner2.getMutableState().getValue(), 0, this.items, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
