package app.collect;

import app.state.NavViewModel;

import ge.e_2;

import rd.a0_2;

import re.b_2;

import vd.c_2;

import xd.i_2;

import xe.y_2;

/**
 * Two-argument coroutine block. Phase 0 publishes the item count into the screen state; any other
 * phase publishes the item list.
 */
public final class CollectorJob extends i_2 implements e_2 {
    public final int phase;
    public final PromocodesScreenViewModel store;
    public final b_2 items;

    public CollectorJob(PromocodesScreenViewModel promocodesScreenViewModel, b_2 list, c_2 continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.store = promocodesScreenViewModel;
        this.items = list;
    }

    @Override
    public final c_2 l(Object obj, c_2 continuation) {
        switch (this.phase) {
            case 0:
                return new CollectorJob(this.store, this.items, continuation, 0);
            default:
                // Any phase other than 0 becomes phase 1 in the fresh copy.
                return new CollectorJob(this.store, this.items, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 scope = (y_2) obj;
        c_2 continuation = (c_2) obj2;
        switch (this.phase) {
            case 0: {
                // Runs the body at once on a fresh copy and returns unit without suspending.
                CollectorJob job = (CollectorJob) l(scope, continuation);
                a0_2 unit = a0_2.a;
                job.n(unit);
                return unit;
            }
            default: {
                CollectorJob job = (CollectorJob) l(scope, continuation);
                a0_2 unit = a0_2.a;
                job.n(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.phase) {
            case 0: {
                rd.a.f(obj);
                NavViewModel stateOwner = this.store;
                // Only the count comes from items here; the list argument is passed as null with
                // mask 2.
                stateOwner.setState(PromocodesScreenState.copy((PromocodesScreenState) stateOwner.mutableState.getValue(), this.items.size(), null, 2));
                return a0_2.a;
            }
            default: {
                rd.a.f(obj);
                NavViewModel stateOwner2 = this.store;
                // The count argument is 0 with mask 1, and the filtered list is passed through.
                stateOwner2.setState(PromocodesScreenState.copy((PromocodesScreenState) stateOwner2.mutableState.getValue(), 0, this.items, 1));
                return a0_2.a;
            }
        }
    }
}
