/*
 * Stores the arguments of one deferred composable call and makes it when Compose invokes it with a
 * composer. The kind field picks the callee, and the stored modifier or enum, the flag, the
 * callback and the changed flags are passed to it. The constructors fill the same untyped fields
 * in different layouts, so each branch of invoke(p1, p2) casts them back to the types its kind
 * expects. The no-argument invoke() instead passes target and payload to an ActionWrapper built
 * with kind 9.
 */
package app.ui2;

import nh.PageType;
import nh.FavoriteListSaveType;
import nh.GroupsSortOrder;
import nh.ThemeState;
import app.search3.ComponentsKt;
import app.sheets.SettingsSheetsKt;

public final class ActionLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 block;
    /**
     * Changed flags of the enclosing call; each branch sets their lowest bit before passing them
     * through e1.j.G.
     */
    public final int flags;
    /**
     * Selects the branch in invoke(p1, p2); it is fixed to 5 or 1 by two constructors and taken
     * from the caller in the other two.
     */
    public final int kind;

    /**
     * Kind 5 has no case of its own, so this layout (enum, text, flag, callback) reaches the
     * default branch and ComponentsKt.OptionItem.
     */
    public ActionLambda(Enum target, String payload, boolean flag, kotlin.jvm.functions.Function1 block, int flags) {
        this.target = target; this.payload = payload;
        this.flag = flag; this.block = block; this.flags = flags; this.kind = 5;
    }

    /**
     * The modifier is stored in target and the enum in payload, which is the layout cases 0, 2, 3
     * and 4 cast back; the kind argument must match the enum's type or that cast fails.
     */
    public ActionLambda(androidx.compose.ui.Modifier modifier, Enum target, boolean flag, kotlin.jvm.functions.Function1 block, int flags, int kind) {
        this.target = modifier; this.payload = target; this.flag = flag; this.block = block;
        this.flags = flags; this.kind = kind;
    }

    /**
     * Kind 9, the back press of the settings tab's scaffold (DispatchLambda2 mode 3) over its sheet and
     * view model: run through invoke().
     */
    public ActionLambda(int kind, app.search3.SwipeableController sheet, app.search2.SearchViewModel viewModel) {
        this.target = sheet; this.payload = viewModel; this.flag = false; this.block = null;
        this.flags = 0; this.kind = kind;
    }

    /** Kind 9: ActionWrapper's kind 9 (an open sheet closes, otherwise the view model navigates to the main tab). */
    @Override
    public Object invoke() {
        // The fields are handed over without casting, so their meaning here depends only on
        // ActionWrapper's kind 9.
        return new ActionWrapper(9, target, payload).invoke();
    }

    /**
     * Fixed to kind 1; the list goes into payload for ItemsSection.
     */
    public ActionLambda(androidx.compose.ui.Modifier modifier, kotlinx.collections.immutable.ImmutableList items, kotlin.jvm.functions.Function1 block, boolean flag, int flags) {
        this.target = modifier; this.payload = items; this.block = block; this.flag = flag;
        this.flags = flags; this.kind = 1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only p1, the composer, is read; p2 is ignored in every branch.
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)target; PageType action = (PageType)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                ScreenComposablesKt.ActionTargetOption(modifier, action, flag, block, composer,
                        e1.j.G(flags | 1));
                break;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)target; kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // ItemsSection takes its arguments in a different order from the other callees:
                // flags first, then composer, callback, list, modifier and flag.
                ScreenComposablesKt.ItemsSection(e1.j.G(flags | 1), composer, block, items, modifier, flag);
                break;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)target; GroupsSortOrder order = (GroupsSortOrder)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                SettingsSheetsKt.SortOrderOption(modifier, order, flag, block, composer,
                        e1.j.G(flags | 1));
                break;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)target; FavoriteListSaveType type = (FavoriteListSaveType)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                SettingsSheetsKt.SaveTypeOption(modifier, type, flag, block, composer,
                        e1.j.G(flags | 1));
                break;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)target; ThemeState theme = (ThemeState)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                SettingsSheetsKt.ThemeOption(modifier, theme, flag, block, composer,
                        e1.j.G(flags | 1));
                break;
            }
            // Handles kind 5 from the enum-and-text constructor, where target is the enum and
            // payload the text, the reverse of cases 0 to 4.
            default: {
                Enum target2 = (Enum)target; String payload2 = (String)payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                ComponentsKt.OptionItem(target2, payload2, flag, block, composer,
                        e1.j.G(flags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
