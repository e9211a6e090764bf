package app.ui2;

import app.ui.r2_2;

import android.content.Context;

import nh.City;
import app.model.OffersGroupUi;
import app.search.ui.SearchScreens;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;

import app.compose.effects.d3_2;

import java.util.List;

/**
 * Kind 1 of the R8-merged ScreenContent, moved out whole with its constructor (build/excluded.txt says why);
 * ScreenContent keeps kinds 0 and 2.
 */
public final class ScreenContentKinds implements ge.e_2 {
    public final int kind;
    public final Object dataState;
    public final Object stateB;
    public final Object stateC;
    public final ge.c_2 onAction;
    public final Object stateD;
    public final Object context;

    public ScreenContentKinds(m1.f_2 header, m1.f_2 footer, re.b_2 offers, String query, ge.c_2 onAction, ge.c_2 onItemClick) {
        this.kind = 1;
        this.dataState = header;
        this.stateB = footer;
        this.stateC = offers;
        this.stateD = query;
        this.onAction = onAction;
        // For kind 1 the context field holds the item-click callback, not a Context; case 1 reads
        // it back as ge.c_2.
        this.context = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                m1.f_2 header = (m1.f_2) this.dataState;
                m1.f_2 footer = (m1.f_2) this.stateB;
                List offers = (re.b_2) this.stateC;
                String query = (String) this.stateD;
                ge.c_2 onItemClick = (ge.c_2) this.context;

                e1.t_2 $composer = (e1.t_2) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.O(($changed & 1), ($changed & 3) != 2)) {
                    s1.m_2 modifier = s1.m_2.b;

                    // --- OUTER COLUMN ---
                    s1.p_2 outerColumnModifier = a0.d_2.B(modifier, 0.0F, 22, 0.0F, 0.0F, 13);
                    s1.f_2 outerAlignment = s1.c_2.n;
                    a0.e_2 outerArrangement = a0.j.c;
                    a0.z_2 outerPolicy = a0.x_2.a(outerArrangement, outerAlignment, $composer, 48);
                    int hash = Long.hashCode($composer.T);
                    e1.p1_2 localMap = $composer.l();
                    s1.p_2 outerModifier = s1.a.c($composer, outerColumnModifier);
                    s2.h_2.V.getClass();
                    s2.f_2 factory = s2.g_2.b;

                    $composer.b0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.l0();
                    }
                    s2.e_2 setPolicy = s2.g_2.f;
                    e1.j.D($composer, setPolicy, outerPolicy);
                    s2.e_2 setLocalMap = s2.g_2.e;
                    e1.j.D($composer, setLocalMap, localMap);
                    Integer boxedHash = hash;
                    s2.e_2 setHash = s2.g_2.g;
                    e1.j.v($composer, boxedHash, setHash);
                    s2.d_2 updateFn = s2.g_2.h;
                    e1.j.z($composer, updateFn);
                    s2.e_2 setModifier = s2.g_2.d;
                    e1.j.D($composer, setModifier, outerModifier);

                    // Header and footer are emitted before the offers column, in that order.
                    header.invoke($composer, 0);
                    footer.invoke($composer, 0);

                    // --- INNER COLUMN for Offers list ---
                    s1.p_2 innerColumnModifier = modifier;
                    s1.f_2 innerAlignment = s1.c_2.m;
                    a0.z_2 innerPolicy = a0.x_2.a(outerArrangement, innerAlignment, $composer, 0);
                    int innerHash = Long.hashCode($composer.T);
                    e1.p1_2 innerLocalMap = $composer.l();
                    s1.p_2 innerModifier = s1.a.c($composer, innerColumnModifier);

                    $composer.b0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.l0();
                    }
                    e1.j.D($composer, setPolicy, innerPolicy);
                    e1.j.D($composer, setLocalMap, innerLocalMap);
                    s0.l_2.j(innerHash, $composer, setHash, $composer, updateFn);
                    e1.j.D($composer, setModifier, innerModifier);

                    // --- Iterate through offers ---
                    $composer.X(841090298);
                    // The loop bound is c() of the list; with zero offers the body never runs and
                    // only header and footer remain.
                    int offerCount = ((sd.a) offers).c();
                    for (int i = 0; i < offerCount; i++) {
                        // A divider precedes every offer but the first, so n offers give n-1
                        // dividers: 3 offers give 2. Each branch calls X once and p(false) once;
                        // keep that pairing when adding branches.
                        if (i > 0) {
                            $composer.X(504998318);
                            // Divider between offers
                            s1.p_2 dividerModifier = r2_2.b(modifier, 1.0F);
                            u0.c0_2.d(dividerModifier, ((AppColors) $composer.j(AppTheme.localColors)).border, 0.0F, 0.0F, $composer, 6, 12);
                            $composer.p(false);
                        } else {
                            $composer.X(505195323);
                            $composer.p(false);
                        }

                        ScreenComposablesKt.OfferDetails(
                                modifier,
                                (OffersGroupUi) offers.get(i),
                                query,
                                this.onAction,
                                onItemClick,
                                $composer,
                                6
                        );
                    }

                    // These three calls pair, in reverse order, with the X before the loop and the
                    // b0 calls for the inner and outer columns; dropping or reordering one breaks
                    // the pairing.
                    $composer.p(false);
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.R();
                }
                return rd.a0_2.a;
            }

            default:
                throw new IllegalArgumentException("ScreenContentKinds kind " + this.kind);
        }
    }
}
