package app.flow;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one composable call so the call can be made again later. The constructor
 * used decides the kind.
 */
public final class DeferredPairInvoker implements Function2 {
    public final Object extra;
    // Selects which of the two bundled calls invoke() performs.
    public final int kind;
    public final Object source;
    public final Object tag_e;
    public final Object first;
    public final Function1 childJob;
    public final Function1 second;
    public final Object picker_fixed;
    public final int flags_e;
    public final int mask_e;
    public final Function context;

    /**
     * Kind 1 stores seven Function1 values in generic slots. invoke passes them on in constructor
     * order: childJob, second, tag, first, extra, fixed, context. Reordering the fields changes
     * which one is passed where.
     */
    public DeferredPairInvoker(Object source, Function1 childJob, Function1 second, Function1 tagJob, Function1 firstJob, Function1 extraJob, Function1 fixedJob, Function1 contextJob, int flags, int mask) {
        this.kind = 1;
        this.source = source;
        this.childJob = childJob;
        this.second = second;
        this.tag_e = tagJob;
        this.first = firstJob;
        this.extra = extraJob;
        this.picker_fixed = fixedJob;
        this.context = contextJob;
        this.flags_e = flags;
        this.mask_e = mask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch(this.kind) {
            case 0:
                throw new IllegalStateException("DeferredPairInvoker kind 0: see DeferredPairInvokerKinds.java");
            // Handles kind 1. Because the constructors only ever set 0 or 1, no other value can
            // reach here.
            default: {
                Function1 tagJob = (Function1) this.tag_e;
                Function1 firstJob = (Function1) this.first;
                Function1 extraJob = (Function1) this.extra;
                Function1 fixedJob = (Function1) this.picker_fixed;
                Function1 contextJob = (Function1) this.context;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                oa.b_2.b(this.source, this.childJob, this.second, tagJob, firstJob, extraJob, fixedJob, contextJob, composer, e1.j.G(this.flags_e | 1), this.mask_e);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
