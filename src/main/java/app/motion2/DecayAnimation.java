/*
 * Decay spec that keeps a scroll state and a DensityScope context, with the context fixed to
 * DensityDefaults.DEFAULT_SCOPE when the object is built.
 */
package app.motion2;

public final class DecayAnimation implements DecayAnimationSpec {
    public s.u_2 scrollState;
    public final DensityScope context;

    public DecayAnimation(s.u_2 scrollState) {
        DensityScope defaultScope = DensityDefaults.DEFAULT_SCOPE;
        this.scrollState = scrollState;
        this.context = defaultScope;
    }

    @Override
    public final Object animateDecay(FloatAnimation ambientAnimation, float initialVelocity, vd.c_2 continuation) {
        // The whole decay is handed to xe.b0_2.F, along with the stored context and a new u0.z2_2
        // holding the velocity, this spec and the ambient animation.
        return xe.b0_2.F(this.context, new u0.z2_2(initialVelocity, this, ambientAnimation, null), continuation);
    }
}
