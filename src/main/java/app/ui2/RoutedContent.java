/*
 * Renders one of ten single-callback composables chosen by mode, each given a mask from e1.j.G,
 * the Composer, the stored Function0 and the stored Modifier in that order. Modes 0 to 8 map to a
 * fixed composable each. Every other mode, including the 9 set by the two-argument constructor,
 * renders FilterSheetTitleRow. The incoming changed value is unboxed but never affects the result.
 */
package app.ui2;

import app.navigation.ComposeScreensKt;
import app.promo.PromoCodeComponents;
import app.search.ui.SearchScreens;
import app.filter.sheet.FilterSheetKt;

public final class RoutedContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 callback;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Fixes mode at 9, which the switch sends to the default FilterSheetTitleRow branch; callback
     * comes first here, but modifier comes first in the other constructor.
     */
    public RoutedContent(kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier modifier, int padding) {
        this.mode = 9;
        this.callback = callback;
        this.modifier = modifier;
    }

    public RoutedContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 callback, int padding, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The masks differ per target (55, 1, 49 or 7), so moving a composable to another case
        // means moving its constant with it.
        switch (mode) {
            case 0: {
                int m = e1.j.G(55);
                ScreenComposablesKt.CancelButton(m, c, callback, modifier);
                break;
            }
            case 1: {
                int m = e1.j.G(1);
                ScreenComponents.StopSearchButton(m, c, callback, modifier);
                break;
            }
            case 2: {
                int m = e1.j.G(1);
                ScreenComposablesKt.PromoButton(m, c, callback, modifier);
                break;
            }
            case 3: {
                int m = e1.j.G(55);
                ScreenComposablesKt.VpnAlert(m, c, callback, modifier);
                break;
            }
            case 4: {
                int m = e1.j.G(1);
                PromoCodeComponents.PromoActionButton(m, c, callback, modifier);
                break;
            }
            case 5: {
                int m = e1.j.G(49);
                ComposeScreensKt.GoToTopButton(m, c, callback, modifier);
                break;
            }
            case 6: {
                int m = e1.j.G(7);
                SearchScreens.showOverlay(m, c, callback, modifier);
                break;
            }
            case 7: {
                int m = e1.j.G(55);
                ScreenComposablesKt.PrimaryAction(m, c, callback, modifier);
                break;
            }
            case 8: {
                int m = e1.j.G(7);
                ScreenComposablesKt.SecondaryAction(m, c, callback, modifier);
                break;
            }
            // Reached by 9 and by any value outside 0 to 8, negatives included.
            default: {
                int m = e1.j.G(1);
                FilterSheetKt.FilterSheetTitleRow(m, c, callback, modifier);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
