package app.flow;

import rd.a0_2;

public final class ScopedRenderer implements ge.f_2 {
    public final o7.i_2 store;
    public final m1.f_2 host;
    public final RenderContext context;
    public final String name;
    public final s1.d_2 provider;
    public final q2.i_2 fallback;

    public ScopedRenderer(o7.i_2 store, m1.f_2 host, RenderContext context, String name, s1.d_2 provider, q2.i_2 fallback) {
        super();
        this.store = store;
        this.host = host;
        this.context = context;
        this.name = name;
        this.provider = provider;
        this.fallback = fallback;
    }

    @Override
    public final Object a(Object scopeValue, Object composerValue, Object changedValue) {
        int changed;
        a0.w_2 scope = (a0.w_2) scopeValue;
        e1.t_2 composer = (e1.t_2) composerValue;
        int dirty = (Integer) changedValue;
        // Only when bits 1 and 2 are both clear is the scope state recorded: 4 if
        // composer.f(scope) holds, 2 otherwise.
        if((dirty & 6) == 0) {
            if(composer.f(scope)) {
                changed = 4;
            }
            else {
                changed = 2;
            }
            dirty |= changed;
        }
        // Skips the body only when the low five bits are exactly 18, or when composer.O says so.
        // In that case composer.R() runs instead.
        if(composer.O(dirty & 1, (dirty & 19) != 18)) {
            ((UpdatableStore) this.store).update(scope.b);
            ScopedContent content = new ScopedContent(scope, this.context, this.name, this.provider, this.fallback);
            Integer integer = 0;
            this.host.a(content, composer, integer);
        }
        else {
            composer.R();
        }
        return a0_2.a;
    }
}
