/*
 * Continuation for AdStateViewModel.loadBanners. resume stores the result, sets the top bit of
 * labelBits, and calls loadBanners on owner again with this same object.
 */
package app.ads.viewmodel;

import app.coroutines.impl.Continuation;

public final class PagingContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public final AdStateViewModel owner;

    public PagingContinuation(AdStateViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadBanners(this);
    }
}
