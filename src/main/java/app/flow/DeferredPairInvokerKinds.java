package app.flow;

import rd.a0_2;

/**
 * Kind 0 of the R8-merged DeferredPairInvoker, moved whole out of app/flow/DeferredPairInvoker.java (which keeps
 * kind 1): it restarts coil-compose's private SubcomposeAsyncImage (build/excluded.txt says why).
 */
public final class DeferredPairInvokerKinds implements ge.e_2 {
    public final Object extra;
    // Selects which of the two bundled calls invoke() performs.
    public final int kind;
    public final Object source;
    public final Object tag_e;
    public final Object first;
    public final ge.c_2 childJob;
    public final ge.c_2 second;
    public final Object picker_fixed;
    public final int flags_e;
    public final int mask_e;
    public final rd.e_2 context;

    /**
     * Kind 0 stores the modifier in first and the content in context. context is typed rd.e_2, but
     * invoke casts it back to m1.f_2.
     */
    public DeferredPairInvokerKinds(b7.b_2 image, String str, s1.p_2 modifier, ge.c_2 childJob, ge.c_2 second, s1.d_2 extra, q2.i_2 fixed, m1.f_2 content, int flags, int mask) {
        this.kind = 0;
        this.source = image;
        this.tag_e = str;
        this.first = modifier;
        this.childJob = childJob;
        this.second = second;
        this.extra = extra;
        this.picker_fixed = fixed;
        this.context = content;
        this.flags_e = flags;
        this.mask_e = mask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch(this.kind) {
            case 0: {
                b7.b_2 image = (b7.b_2) this.source;
                String str = (String) this.tag_e;
                s1.p_2 modifier = (s1.p_2) this.first;
                s1.d_2 extraValue = (s1.d_2) this.extra;
                q2.i_2 fixedValue = (q2.i_2) this.picker_fixed;
                m1.f_2 content = (m1.f_2) this.context;
                e1.t_2 composer = (e1.t_2) composerValue;
                ((Integer) changedValue).intValue();
                // Bit 0 of the flags is always set. Only kind 0 passes the mask through e1.j.G.
                int updatedFlags = e1.j.G(this.flags_e | 1);
                int updatedMask = e1.j.G(this.mask_e);
                ImageComposables.contentImage(image, str, modifier, this.childJob, this.second, extraValue, fixedValue, content, composer, updatedFlags, updatedMask);
                break;
            }
        }
        return a0_2.a;
    }
}
