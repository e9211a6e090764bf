package app.flow;

/**
 * Kind 0 of the R8-merged ProviderLambda, moved whole out of app/flow/ProviderLambda.java (which keeps
 * kind 1): it restarts coil-compose's private AsyncImage (build/excluded.txt says why).
 */
public final class ProviderLambdaKinds implements ge.e_2 {
    // Selects which of the two bundled calls invoke() performs.
    public final int kind;
    public final Object source;
    public final String tag_e;
    public final s1.p_2 owner_modifier;
    public final ge.c_2 builder_e;
    public final ge.c_2 g_builder;
    public final Object extra;
    public final Object fx_container_fixed;
    public final int flags_e;
    public final int mask_e;

    public ProviderLambdaKinds(b7.b_2 sourceValue, String str, s1.p_2 modifier, ge.c_2 builder, ge.c_2 g_builder, s1.d_2 extraValue, q2.i_2 fixedValue, int flags, int mask) {
        this.kind = 0;
        this.source = sourceValue;
        this.tag_e = str;
        this.owner_modifier = modifier;
        this.builder_e = builder;
        this.g_builder = g_builder;
        this.extra = extraValue;
        this.fx_container_fixed = fixedValue;
        this.flags_e = flags;
        this.mask_e = mask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                b7.b_2 sourceValue = (b7.b_2) this.source;
                s1.d_2 extraValue = (s1.d_2) this.extra;
                q2.i_2 fixedValue = (q2.i_2) this.fx_container_fixed;
                e1.t_2 composer = (e1.t_2) composerValue;
                ((Integer) changedValue).intValue();
                // Bit 0 of the flags is always set before they are passed on. Kind 0 also passes
                // the mask through e1.j.G, but kind 1 passes the mask unchanged.
                int updatedFlags = e1.j.G(this.flags_e | 1);
                int updatedMask = e1.j.G(this.mask_e);
                ImageComposables.image(sourceValue, this.tag_e, this.owner_modifier, this.builder_e, this.g_builder, extraValue, fixedValue, composer, updatedFlags, updatedMask);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
