/*
 * Packs the arguments of one of three composable calls into a two-argument function, so the call
 * can be made later with a Composer and an Integer. The constructor used fixes kind at 0, 1 or 2
 * and stores its arguments in the shared first, second and flag fields. invoke switches on kind,
 * casts those fields back to the types that constructor took and forwards them. Each branch first
 * sets bit 0 of changedFlags and passes the result through
 * RecomposeScopeImplKt.updateChangedFlags, and invoke always returns Unit.INSTANCE.
 */
package app.theme;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2<Object, Object, Object> {

    /**
     * Typed as Object so that all three kinds can share the fields. Only the constructors set
     * kind, which keeps each cast in invoke matching what was stored.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Captured at construction; each invoke derives fresh flags from it and never changes this
     * field.
     */
    public final int changedFlags;
    public final int kind;

    public ComposableAction(Map<String, String> selection,
                            boolean textOverflow,
                            Function2<Composer, Integer, Unit> content,
                            int changedFlags) {
        this.kind = 0;
        this.first = selection;
        this.flag = textOverflow;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    public ComposableAction(Modifier modifier,
                            Function0<Boolean> content,
                            boolean exitReduction,
                            int changedFlags) {
        this.kind = 1;
        this.first = modifier;
        this.second = content;
        this.flag = exitReduction;
        this.changedFlags = changedFlags;
    }

    public ComposableAction(boolean enabled,
                            ResolvedTextDirection config,
                            TextFieldSelectionManager manager,
                            int changedFlags) {
        this.kind = 2;
        this.flag = enabled;
        this.first = config;
        this.second = manager;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object frameIndex) {
        // Kind 0 calls AppTheme.ProvideAppTheme around the child content, kind 1 calls
        // SelectionHandleIcon, and any other value calls TextFieldSelectionHandle.
        switch (kind) {
            case 0: {
                Map<String, String> selection = (Map<String, String>) first;
                Function2<Composer, Integer, Unit> child = (Function2<Composer, Integer, Unit>) second;
                // The second argument must be an Integer: it is unboxed on the next line and its
                // value is not used, so null or another type throws there.
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                // OR-ing with 1 sets the lowest bit before updateChangedFlags; for example, stored
                // flags of 6 become 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppTheme.ProvideAppTheme(selection, flag, child, c, changed);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Function0<Boolean> action = (Function0<Boolean>) second;
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, action, flag, c, changed);
                break;
            }
            // This is the default branch rather than case 2, so kind 2, the only other value the
            // constructors set, lands here.
            default: {
                ResolvedTextDirection config = (ResolvedTextDirection) first;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) second;
                Composer c = (Composer) composer;
                ((Integer) frameIndex).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(flag, config, manager, c, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
