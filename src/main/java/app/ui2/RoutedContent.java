package app.ui2;

import app.buttons.ActionButtonsKt;
import app.navigation.ComposeScreensKt;
import app.promo.PromoCodeComponents;
import app.search.ui.SearchScreens;
import app.filter.sheet.FilterSheetKt;

public final class RoutedContent implements ge.e_2 {
    public final int mode;
    public final ge.a callback;
    public final s1.p_2 modifier;

    /**
     * Fixes mode at 9, which reaches the switch's default branch and renders FilterSheetTitleRow.
     */
    public RoutedContent(ge.a callback, s1.p_2 modifier, int padding) {
        this.mode = 9;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * mode is stored as given, so any value outside 0–8 renders the filter title row.
     */
    public RoutedContent(s1.p_2 modifier, ge.a callback, int padding, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        e1.t_2 c = (e1.t_2) composer;
        ((Integer) changed).intValue();
        // Modes 0–8 each select one composable. 9 and any other value, negatives included, fall to
        // FilterSheetTitleRow. Every branch receives the same callback and modifier; only the
        // constant given to e1.j.G differs.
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
                ActionButtonsKt.PrimaryActionButton(m, c, callback, modifier);
                break;
            }
            case 8: {
                int m = e1.j.G(7);
                ActionButtonsKt.SecondaryActionButton(m, c, callback, modifier);
                break;
            }
            default: {
                int m = e1.j.G(1);
                FilterSheetKt.FilterSheetTitleRow(m, c, callback, modifier);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
