package app.ui2;

import app.navigation2.BottomNavigationBarKt;
import app.search.ui.ClipboardCheckAction;
import app.navigation4.NavigationCommandHolder;
import app.feedback.ui.FeedbackDialogs;
import inputs.InputRowKt;
import app.model.OffersGroupUi;
import app.model.SiteInfo;
import app.navigation.ComposeScreensKt;
import offers.OfferList;
import app.search2.SearchViewModel;
import app.search2.SettingsScreenState;
import app.settings.ScreenContentLambda;
import app.search3.SwipeableController;
import app.coroutines.DispatchTask;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.navigation3.x3_2;

/**
 * Mode 4 and the default of the R8-merged DispatchLambda2, moved out whole (build/excluded.txt says why);
 * DispatchLambda2 keeps the other modes and builds these through its constructors.
 */
public final class DispatchLambda2Kinds implements ge.e_2 {

    /**
     * The meaning of each slot depends on mode. Each branch of invoke casts the slots in its own
     * order, so a constructor must fill them the way its branch reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the branch of invoke. Values 0 to 6 have their own cases, and any other value falls
     * into the clipboard text branch.
     */
    public final int mode;

    public DispatchLambda2Kinds(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mode = mode;
    }

    @Override // ge.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 4:
                e1.t_2 composer = (e1.t_2) obj;
                int boxFlags = (Integer) obj2;
                if (!composer.O(boxFlags & 1, (boxFlags & 3) != 2)) {
                    composer.R();
                    return rd.a0_2.a;
                }
                // No inputs are compared, so the ValueCallback2 is built once and the second state
                // captured then is kept.
                Object rememberedValue = composer.L();
                if (rememberedValue == e1.o_2.a) {
                    rememberedValue = new ValueCallback2((e1.y0) this.second, 7);
                    composer.i0(rememberedValue);
                }
                s1.p_2 observedModifier = q2.z_2.n((s1.p_2) this.first, (ge.c_2) rememberedValue);
                q2.t0_2 measurePolicy = a0.o_2.d(s1.c_2.a, true);
                int keyHash = Long.hashCode(composer.T);
                e1.p1_2 compositionLocalMap = composer.l();
                s1.p_2 composedModifier = s1.a.c(composer, observedModifier);
                s2.h_2.V.getClass();
                s2.f_2 nodeFactory = s2.g_2.b;
                composer.b0();
                // When S is set, a node is created from nodeFactory; otherwise l0 runs instead.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                // These calls come before the content calls below, and p(true) comes after them.
                // Keep this order when adding content.
                e1.j.D(composer, s2.g_2.f, measurePolicy);
                e1.j.D(composer, s2.g_2.e, compositionLocalMap);
                e1.j.v(composer, keyHash, s2.g_2.g);
                e1.j.z(composer, s2.g_2.h);
                e1.j.D(composer, s2.g_2.d, composedModifier);
                ((m1.f_2) this.third).invoke(composer, 0);
                ((p0.c_2) this.fourth).b((ge.a) this.fifth, composer, 6);
                composer.p(true);
                return rd.a0_2.a;
            default:
                e1.t_2 composer2 = (e1.t_2) obj;
                int textFlags = (Integer) obj2;
                if (!composer2.O(textFlags & 1, (textFlags & 3) != 2)) {
                    composer2.R();
                    return rd.a0_2.a;
                }
                e1.y0 textState = (e1.y0) this.first;
                // The text is read from textState on every pass.
                d3.g_2 text = (d3.g_2) textState.getValue();
                // The same padding value goes into two arguments of B, so change it here rather
                // than at the call.
                float padding = 40;
                s1.p_2 paddedModifier = a0.d_2.B(s1.m_2.b, padding, 0.0F, padding, 13, 2);
                Object rememberedValue2 = composer2.L();
                // No inputs are compared, so the first ClipboardCheckAction is kept even if the
                // captured slots later differ.
                if (rememberedValue2 == e1.o_2.a) {
                    String str = (String) this.second;
                    e1.y0 secondState = (e1.y0) this.fourth;
                    rememberedValue2 = new ClipboardCheckAction(str, textState, (e1.g1_2) this.third, secondState, (ge.a) this.fifth);
                    composer2.i0(rememberedValue2);
                }
                x3_2.c(text, u.m_2.k(paddedModifier, false, null, (ge.a) rememberedValue2, 15), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        d3.o0_2.a(((AppTypography) composer2.j(AppTheme.LocalAppTypography)).linkStyle, ((AppColors) composer2.j(AppTheme.LocalAppColors)).linkColor, 0L, null, 0L, 0L,
                                null, null, 16744446), composer2, 0);
                return rd.a0_2.a;
        }
    }
}