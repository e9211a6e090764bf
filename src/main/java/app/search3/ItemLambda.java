/*
 * Renders one site entry inside Compose when invoked with a Composer and changed flags, choosing
 * by mode between a hand-built row layout and PromoCodeComponents.SiteRow. In mode 0 it emits
 * three row layout nodes directly through the Composer: an outer full-width row, a weighted inner
 * row with the site logo and name, and a sibling row holding a ThemedSwitch. Each node follows the
 * same start, create-or-reuse, set-properties, end sequence, and the endNode calls must balance
 * the startReusableNode calls. The switch's semantics and click action are remembered on the
 * Composer and rebuilt only when the site changes.
 */
package app.search3;

import app.model.SiteInfo;

import app.promo.PromoCodeComponents;

import app.ui2.ActionWrapper;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {

    // 0 renders the site row with its switch, otherwise the promo row
    public final int mode;

    /**
     * The site whose logo, name and enabled flag the row shows; it is also handed to the switch
     * action and the semantics.
     */
    public final SiteInfo state;
    public final Function1 onClick;

    public ItemLambda(SiteInfo state, Function1 onClick, int mode) {
        this.mode = mode;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Flags 2 give (2 & 3) == 2 and bit 0 clear, so the first argument is false and
                // the Composer may skip the body; flags 3 make it true and force the body to run.
                if (composer.shouldExecute(((flags & 0x3) != 2), (flags & 0x1))) {
                    Modifier companion = s1.m_2.b;
                    Modifier rowModifier = a0.d_2.x(app.ui.r2_2.b(companion, 1.0f), 10);
                    Arrangement.Horizontal startArrangement = a0.j.g;
                    Alignment.Vertical verticalAlignment = s1.c_2.k;
                    MeasurePolicy rowPolicy = app.ui.l2_2.a(startArrangement, verticalAlignment, composer, 0x36);
                    // Hash, locals and the materialized modifier are read before
                    // startReusableNode, in the same order for each of the three nodes.
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = s1.a.c(composer, rowModifier);
                    Function0 nodeFactory = s2.g_2.b;
                    // outer row node
                    composer.startReusableNode();
                    // On first composition the Composer is inserting and must create the node from
                    // nodeFactory; on recomposition the existing node is reused with useNode
                    // instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = s2.g_2.f;
                    // Properties are written in a fixed order, measure policy, composition locals,
                    // key hash, then modifier; the inner and switch nodes repeat this order.
                    e1.j.D(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = s2.g_2.e;
                    e1.j.D(composer, setLocals, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    Function2 setHash = s2.g_2.g;
                    e1.j.v(composer, rowHashBoxed, setHash);
                    Function1 applyHash = s2.g_2.h;
                    e1.j.z(composer, applyHash);
                    Function2 setModifier = s2.g_2.d;
                    e1.j.D(composer, setModifier, rowMaterialized);
                    if (!(1.0f > 0.0d)) {
                        b0.a.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false lets the inner row take the width left after the
                    // switch row is measured, without forcing its child to fill that width.
                    Modifier weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, false);
                    Arrangement.Horizontal innerArrangement = a0.j.h;
                    MeasurePolicy innerPolicy = app.ui.l2_2.a(innerArrangement, verticalAlignment, composer, 0x36);
                    int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = s1.a.c(composer, weight);
                    // weighted row with logo and name
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    e1.j.D(composer, setMeasurePolicy, innerPolicy);
                    e1.j.D(composer, setLocals, innerLocals);
                    s0.l_2.j(innerHash, composer, setHash, composer, applyHash);
                    e1.j.D(composer, setModifier, innerMaterialized);
                    SiteInfo site = state;
                    String logo = site.getLogo();
                    // One size value gives a 32 by 32 logo; the int cast feeds the same 32 to the
                    // first modifier call.
                    float logoSize = 32;
                    Modifier logoModifier = w1.h_2.b(app.ui.r2_2.a(app.ui.r2_2.l(companion, (int) logoSize), logoSize, logoSize), h0.e_2.a);
                    androidx.compose.runtime.CompositionLocal colorsLocal = AppTheme.LocalAppColors;
                    // Colors come from AppTheme.LocalAppColors via composer.consume, so the logo
                    // background and the name follow the current theme.
                    ComponentsKt.AppSnackbar(u.m_2.f(logoModifier, ((AppColors) composer.consume(colorsLocal)).secondary, z1.y_2.b), logo, null, null, null, null, composer, 0x180, 120);
                    String name = site.getName();
                    TextStyle nameStyle = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                    u0.x3_2.b(name, a0.d_2.B(companion, 9, 0.0f, 0.0f, 0.0f, 14), ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, 0, 0L, 2, false, 1, 0, null, nameStyle, composer, 0x30, 0xc30, 0xd7f8);
                    // Closes the weighted row; the switch row that follows becomes its sibling
                    // inside the outer row.
                    composer.endNode();
                    MeasurePolicy switchPolicy = app.ui.l2_2.a(innerArrangement, verticalAlignment, composer, 0x36);
                    int switchHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap switchLocals = composer.getCurrentCompositionLocalMap();
                    Modifier switchMaterialized = s1.a.c(composer, companion);
                    // row holding the switch
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    e1.j.D(composer, setMeasurePolicy, switchPolicy);
                    e1.j.D(composer, setLocals, switchLocals);
                    s0.l_2.j(switchHash, composer, setHash, composer, applyHash);
                    e1.j.D(composer, setModifier, switchMaterialized);
                    // The semantics function is rebuilt when site changes or on first composition,
                    // when rememberedValue returns the empty sentinel; otherwise the remembered
                    // instance is reused.
                    boolean siteChanged = composer.changed(site) | composer.changed(null);
                    Object semantics = composer.rememberedValue();
                    Object empty = e1.o_2.a;
                    if (siteChanged || semantics == empty) {
                        semantics = new ShopSwitchSemantics(site, 1);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier switchModifier = a3.o_2.a(companion, false, (Function1) semantics);
                    boolean enabled = site.getEnabled();
                    boolean siteChangedAgain = composer.changed(site);
                    Object switched = composer.rememberedValue();
                    // The switch action is keyed only on site; it is built with the current
                    // onClick the first time and each time site changes.
                    if (siteChangedAgain || switched == empty) {
                        switched = new ActionWrapper(24, onClick, site);
                        composer.updateRememberedValue(switched);
                    }
                    ComponentsKt.ThemedSwitch(switchModifier, enabled, (Function0) switched, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    // These two closes match the switch row and the outer row, making three
                    // endNode calls for three startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipping, the previous output of this group is kept.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(((flags & 0x3) != 2), (flags & 0x1))) {
                    SiteInfo site = state;
                    Function1 callback = onClick;
                    int changedFlags = 0x6;
                    // Any mode other than 0 hands the whole entry to PromoCodeComponents.SiteRow
                    // with the same site and callback.
                    PromoCodeComponents.SiteRow(site, callback, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
