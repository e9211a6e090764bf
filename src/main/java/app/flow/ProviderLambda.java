package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds the arguments of one composable call so the call can be made again later. The constructor
 * used decides the kind, and the kind decides how the untyped fields are cast back.
 */
public final class ProviderLambda implements Function2 {
    // Selects which of the two bundled calls invoke() performs.
    public final int kind;
    public final Object source;
    public final String tag_e;
    public final Modifier owner_modifier;
    public final Function1 builder_e;
    public final Function1 g_builder;
    public final Object extra;
    public final Object fx_container_fixed;
    public final int flags_e;
    public final int mask_e;

    /**
     * Kind 1 stores the second and third strings in extra and fx_container_fixed. invoke casts
     * both back to String.
     */
    public ProviderLambda(Modifier modifier, ImmutableList items, String str, String str2, String str3, Function1 builder, Function1 g_builder, int flags, int mask) {
        this.kind = 1;
        this.owner_modifier = modifier;
        this.source = items;
        this.tag_e = str;
        this.extra = str2;
        this.fx_container_fixed = str3;
        this.builder_e = builder;
        this.g_builder = g_builder;
        this.flags_e = flags;
        this.mask_e = mask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("ProviderLambda kind 0: see ProviderLambdaKinds.java");
            // Handles kind 1. Because the constructors only ever set 0 or 1, no other value can
            // reach here.
            default: {
                ImmutableList items = (ImmutableList) this.source;
                String str = (String) this.extra;
                String str2 = (String) this.fx_container_fixed;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ak.j.t(this.owner_modifier, items, this.tag_e, str, str2, this.builder_e, this.g_builder, composer, e1.j.G(this.flags_e | 1), this.mask_e);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
