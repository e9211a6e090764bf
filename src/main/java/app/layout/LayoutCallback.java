package app.layout;

import rd.a0_2;

/** Calls {@link OnboardingScreensKt#OnboardingContent} with the captured arguments. */
public final class LayoutCallback implements ge.e_2 {
    public final s1.p_2 modifier;
    public final float spacing;
    public final String label;
    public final re.b_2 state;
    public final ge.c_2 onItemSelected;

    /**
     * dummy is never stored.
     */
    public LayoutCallback(
            s1.p_2 modifier,
            float spacing,
            String label,
            re.b_2 state,
            ge.c_2 onItemSelected,
            int dummy) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.label = label;
        this.state = state;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        e1.t_2 $composer = (e1.t_2) composer;
        // changed is ignored. The flags come from e1.j.G(49) alone, so every call passes the same
        // value.
        int $dirty = e1.j.G(49);
        OnboardingScreensKt.OnboardingContent(modifier, spacing, label, state, onItemSelected, $composer, $dirty);
        return a0_2.a;
  }
}
