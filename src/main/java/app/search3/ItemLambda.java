package app.search3;

import app.model.SiteInfo;

import app.promo.PromoCodeComponents;

import app.ui2.ActionWrapper;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

/**
 * Both modes render the same SiteInfo and pass onClick through. Mode 0 builds the row inline, and
 * any other mode delegates to PromoCodeComponents.SiteRow.
 */
public final class ItemLambda implements ge.e_2 {

    // 0 renders the site row with its switch, otherwise the promo row
    public final int mode;

    public final SiteInfo state;
    public final ge.c_2 onClick;

    public ItemLambda(SiteInfo state, ge.c_2 onClick, int mode) {
        this.mode = mode;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                e1.t_2 composer = (e1.t_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The body runs only when O returns true. O gets bit 0 of flags and whether the
                // low two bits differ from 2, so flags of 2 pass false. Otherwise R is called
                // instead.
                if (composer.O((flags & 0x1), ((flags & 0x3) != 2))) {
                    s1.m_2 companion = s1.m_2.b;
                    s1.p_2 rowModifier = a0.d_2.x(a0.r2_2.b(companion, 1.0f), 10);
                    a0.f_2 startArrangement = a0.j.g;
                    s1.g_2 verticalAlignment = s1.c_2.k;
                    a0.n2_2 rowPolicy = a0.l2_2.a(startArrangement, verticalAlignment, composer, 0x36);
                    int rowHash = Long.hashCode(composer.T);
                    e1.p1_2 rowLocals = composer.l();
                    s1.p_2 rowMaterialized = s1.a.c(composer, rowModifier);
                    s2.f_2 nodeFactory = s2.g_2.b;
                    // outer row node
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s2.e_2 setMeasurePolicy = s2.g_2.f;
                    e1.j.D(composer, setMeasurePolicy, rowPolicy);
                    s2.e_2 setLocals = s2.g_2.e;
                    e1.j.D(composer, setLocals, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    s2.e_2 setHash = s2.g_2.g;
                    e1.j.v(composer, rowHashBoxed, setHash);
                    s2.d_2 applyHash = s2.g_2.h;
                    e1.j.z(composer, applyHash);
                    s2.e_2 setModifier = s2.g_2.d;
                    e1.j.D(composer, setModifier, rowMaterialized);
                    // The weight literal must stay above zero, or the guard reports "invalid
                    // weight".
                    if (!(1.0f > 0.0d)) {
                        b0.a.a("invalid weight; must be greater than zero");
                    }
                    a0.q1_2 weight = new a0.q1_2(1.0f, false);
                    a0.f_2 innerArrangement = a0.j.h;
                    a0.n2_2 innerPolicy = a0.l2_2.a(innerArrangement, verticalAlignment, composer, 0x36);
                    int innerHash = Long.hashCode(composer.T);
                    e1.p1_2 innerLocals = composer.l();
                    s1.p_2 innerMaterialized = s1.a.c(composer, weight);
                    // weighted row with logo and name
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    e1.j.D(composer, setMeasurePolicy, innerPolicy);
                    e1.j.D(composer, setLocals, innerLocals);
                    // Uses the same setHash and applyHash as the outer row, with this row's own
                    // hash.
                    s0.l_2.j(innerHash, composer, setHash, composer, applyHash);
                    e1.j.D(composer, setModifier, innerMaterialized);
                    SiteInfo site = state;
                    String logo = site.logo;
                    // The logo is 32 by 32, with the same value used for both dimensions.
                    float logoSize = 32;
                    s1.p_2 logoModifier = w1.h_2.b(a0.r2_2.a(a0.r2_2.l(companion, logoSize), logoSize, logoSize), h0.e_2.a);
                    e1.d3_2 colorsLocal = AppTheme.LocalAppShapes;
                    ComponentsKt.AppSnackbar(u.m_2.f(logoModifier, ((AppColors) composer.j(colorsLocal)).secondary, z1.y_2.b), logo, null, null, null, null, composer, 0x180, 120);
                    String name = site.name;
                    d3.o0_2 nameStyle = ((AppTypography) composer.j(AppTheme.LocalAppTypography)).h4Regular;
                    u0.x3_2.b(name, a0.d_2.B(companion, 9, 0.0f, 0.0f, 0.0f, 14), ((AppColors) composer.j(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0x30, 0xc30, 0xd7f8);
                    // Closes the weighted logo-and-name row before the switch row is opened as its
                    // sibling.
                    composer.p(true);
                    a0.n2_2 switchPolicy = a0.l2_2.a(innerArrangement, verticalAlignment, composer, 0x36);
                    int switchHash = Long.hashCode(composer.T);
                    e1.p1_2 switchLocals = composer.l();
                    s1.p_2 switchMaterialized = s1.a.c(composer, companion);
                    // row holding the switch
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    e1.j.D(composer, setMeasurePolicy, switchPolicy);
                    e1.j.D(composer, setLocals, switchLocals);
                    s0.l_2.j(switchHash, composer, setHash, composer, applyHash);
                    e1.j.D(composer, setModifier, switchMaterialized);
                    // The non-short-circuit | makes both f calls run on every pass. The semantics
                    // object is rebuilt when either reports true or the slot still holds the empty
                    // marker.
                    boolean siteChanged = composer.f(site) | composer.f(null);
                    Object semantics = composer.L();
                    e1.g_2 empty = e1.o_2.a;
                    if (siteChanged || semantics == empty) {
                        semantics = new ShopSwitchSemantics(site, 1);
                        composer.i0(semantics);
                    }
                    s1.p_2 switchModifier = a3.o_2.a(companion, false, (ge.c_2) semantics);
                    boolean enabled = site.enabled;
                    // This slot is keyed only on site. A different onClick with the same site
                    // keeps the wrapper already stored.
                    boolean siteChangedAgain = composer.f(site);
                    Object switched = composer.L();
                    if (siteChangedAgain || switched == empty) {
                        switched = new ActionWrapper(24, onClick, site);
                        composer.i0(switched);
                    }
                    ComponentsKt.ThemedSwitch(switchModifier, enabled, (ge.a) switched, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    // The first p(true) closes the switch row and the second closes the outer row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return rd.a0_2.a;
            }
            default: {
                e1.t_2 composer = (e1.t_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.O((flags & 0x1), ((flags & 0x3) != 2))) {
                    SiteInfo site = state;
                    ge.c_2 callback = onClick;
                    // The changed value passed to SiteRow is the constant 0x6, not derived from
                    // flags.
                    int changedFlags = 0x6;
                    PromoCodeComponents.SiteRow(site, callback, composer, changedFlags);
                } else {
                    composer.R();
                }
                return rd.a0_2.a;
            }
        }
    }
}
