/*
 * Renders one lazy-list row. The string at the given index becomes a StoreLink with the shared
 * onClick and enabled flag, and a divider follows only while the index is below a bound taken from
 * options. The incoming flag bits decide whether the row is emitted or skipped.
 */
package app.ui2;

import app.ui.r2_2;

import app.theme.AppColors;
import app.theme.AppTheme;

import java.util.List;

public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;
    public final kotlinx.collections.immutable.ImmutableList options;

    public ListItemContent(List items, kotlin.jvm.functions.Function1 onClick, boolean enabled, kotlinx.collections.immutable.ImmutableList options) {
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object flags) {
        androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index1 = ((Number) index).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int $flags = ((Number) flags).intValue();
        int $changed = $flags;
        // Bits 0x6 belong to the item scope and bits 0x30 to the index. When the caller left them
        // at zero, they are filled from composer.changed: 4 or 0x20 means changed, and 2 or 0x10
        // means unchanged.
        if (($flags & 0x6) == 0) {
            $changed |= ($composer.changed($this$item) ? 0x4 : 0x2);
        }
        if (($flags & 0x30) == 0) {
            $changed |= ($composer.changed(index1) ? 0x20 : 0x10);
        }
        // The body is skipped only when the masked bits equal 146 (0x92). For flags 0x80 with both
        // inputs unchanged, changed becomes 0x80|0x2|0x10 = 0x92, so skipToGroupEnd runs if the
        // composer allows it.
        if ($composer.shouldExecute(($changed & 0x93) != 146, ($changed & 0x1))) {
            String option = (String) this.items.get(index1);

            $composer.startReplaceGroup(-2063213578);
            ScreenComposablesKt.StoreLink(option, this.onClick, this.enabled, $composer, 6);

            // The bound comes from options rather than items, through eb.t1_2.v. A row whose index
            // is at or past that value gets an empty group instead of a divider.
            int lastIndex = eb.t1_2.v(this.options);
            if (index1 < lastIndex) {
                $composer.startReplaceGroup(-2062990627);
                androidx.compose.ui.Modifier dividerModifier = r2_2.c(s1.m_2.b, 1);
                androidx.compose.runtime.ProvidableCompositionLocal local = AppTheme.localColors;
                u0.c0_2.d(dividerModifier, ((AppColors) $composer.consume(local)).border, 0.0F, 0.0F, $composer, 6, 12);
                $composer.endReplaceGroup();
            } else {
                // This empty group has its own key, which keeps the two branches distinguishable
                // in the group structure.
                $composer.startReplaceGroup(-2062889722);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
