package app.ui2;

import app.search.ui.SearchScreens;

/**
 * Modes 0 and 6 of the R8-merged RoutedContent, moved whole out of RoutedContent.java
 * (build/excluded.txt says why).
 */
final class RoutedContentKinds {
    static void invoke(int mode, e1.t_2 c, ge.a callback, s1.p_2 modifier) {
        switch (mode) {
            case 0: {
                int m = e1.j.G(55);
                ScreenComposablesKt.CancelButton(m, c, callback, modifier);
                break;
            }
            case 6: {
                int m = e1.j.G(7);
                SearchScreens.showOverlay(m, c, callback, modifier);
                break;
            }
        }
    }
}
