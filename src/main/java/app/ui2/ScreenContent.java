/*
 * Three composable bodies share this class, chosen by the kind that each constructor sets. Kind 0
 * draws a clickable card for the OffersGroupUi in dataState. Kind 1 stacks header and footer above
 * a divided list of offers. Kind 2 hands its stored values to SearchScreens.showEmptyResults. The
 * Object fields change meaning with kind and are cast back in invoke, so each field must hold the
 * type its constructor stored.
 */
package app.ui2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

import app.ui.r2_2;

import android.content.Context;

import nh.City;
import app.model.OffersGroupUi;
import app.search.ui.SearchScreens;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;


import java.util.List;

public final class ScreenContent implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 runs the default branch.
     */
    public final int kind;
    /**
     * Holds a MutableState of OffersGroupUi for kind 0, the header lambda for kind 1 and the
     * Modifier for kind 2.
     */
    public final Object dataState;
    public final Object stateB;
    public final Object stateC;
    public final Function1 onAction;
    public final Object stateD;
    /**
     * Holds the Context for kind 0 and the item-click callback for kinds 1 and 2.
     */
    public final Object context;

    public ScreenContent(MutableState dataState, Context context, Function1 onAction, MutableState stateB, MutableState stateC, MutableState stateD) {
        this.kind = 0;
        this.dataState = dataState;
        this.context = context;
        this.onAction = onAction;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Kind 1 stores onItemClick in the context field and query in stateD.
     */
    public ScreenContent(ComposableLambda header, ComposableLambda footer, ImmutableList offers, String query, Function1 onAction, Function1 onItemClick) {
        this.kind = 1;
        this.dataState = header;
        this.stateB = footer;
        this.stateC = offers;
        this.stateD = query;
        this.onAction = onAction;
        this.context = onItemClick;
    }

    public ScreenContent(Modifier modifier, City city, Function0 onCancel, ImmutableList offers, Function1 onAction, Function1 onItemClick, int changed) {
        this.kind = 2;
        this.dataState = modifier;
        // For kind 2, stateB holds the City, stateC the cancel callback and stateD the offers.
        this.stateB = city;
        this.stateC = onCancel;
        this.stateD = offers;
        this.onAction = onAction;
        this.context = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MutableState dataState = (MutableState) this.dataState;
                Context context = (Context) this.context;
                MutableState stateB = (MutableState) this.stateB;
                MutableState stateC = (MutableState) this.stateC;
                MutableState stateD = (MutableState) this.stateD;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, ($changed & 1))) {
                    Modifier paddingModifier = a0.d_2.z(a0.d_2.B(a0.d_2.C(s1.m_2.b), 0.0F, 5, 0.0F, 0.0F, 13), 16, 0.0F, 2);
                    // The card keeps the top corners of the theme card shape and replaces the two
                    // bottom corners with h0.b_2 values built from 0.
                    RoundedCornerShape shape = ((AppShapes) $composer.consume(AppTheme.localShapes)).cardShape;
                    float f = 0;
                    RoundedCornerShape card = shape.copy(shape.getTopStart(), shape.getTopEnd(), new h0.b_2(f), new h0.b_2(f));

                    // The current OffersGroupUi is read during composition, and the click action
                    // is rebuilt when that value compares as changed or the slot is empty.
                    // ClickAction reads the state again at click time, so even a reused instance
                    // sees the current value.
                    boolean changed1 = $composer.changed((OffersGroupUi) dataState.getValue());
                    Object rememberedValue = $composer.rememberedValue();
                    Object empty = e1.o_2.a;
                    if (changed1 || rememberedValue == empty) {
                        rememberedValue = new ClickAction(dataState, context, this.onAction, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;

                    Object rememberedValue2 = $composer.rememberedValue();
                    // Read after the click slot, so remembered values keep a fixed order: click
                    // action first, then interaction source.
                    MutableInteractionSource interval = (MutableInteractionSource) (rememberedValue2 == empty ? s0.l_2.h($composer) : rememberedValue2);
                    CompositionLocal local2 = AppTheme.localColors;
                    BorderStroke border = u.m_2.a(((AppColors) $composer.consume(local2)).border, 1);

                    // ContentLambda2 of kind 2 receives stateB, stateC, dataState and stateD in
                    // that order. The surface colour and the border colour come from the same
                    // local colours object.
                    u0.c0_2.h(onClick, paddingModifier, false, card, ((AppColors) $composer.consume(local2)).surface, 0L, border, 0.0F, interval,
                            m1.l_2.c(1584631594, new ContentLambda2(stateB, stateC, dataState, stateD, 2), $composer), $composer, 905969664, 164);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ComposableLambda header = (ComposableLambda) this.dataState;
                ComposableLambda footer = (ComposableLambda) this.stateB;
                List offers = (ImmutableList) this.stateC;
                String query = (String) this.stateD;
                Function1 onItemClick = (Function1) this.context;

                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, ($changed & 1))) {
                    Modifier.Companion modifier = s1.m_2.b;

                    // --- OUTER COLUMN ---
                    Modifier outerColumnModifier = a0.d_2.B(modifier, 0.0F, 22, 0.0F, 0.0F, 13);
                    Alignment.Horizontal outerAlignment = s1.c_2.n;
                    Arrangement.Vertical outerArrangement = a0.j.c;
                    MeasurePolicy outerPolicy = a0.x_2.a(outerArrangement, outerAlignment, $composer, 48);
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = s1.a.c($composer, outerColumnModifier);
                    Function0 factory = s2.g_2.b;

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setPolicy = s2.g_2.f;
                    e1.j.D($composer, setPolicy, outerPolicy);
                    Function2 setLocalMap = s2.g_2.e;
                    e1.j.D($composer, setLocalMap, localMap);
                    Integer boxedHash = hash;
                    Function2 setHash = s2.g_2.g;
                    e1.j.v($composer, boxedHash, setHash);
                    Function1 updateFn = s2.g_2.h;
                    e1.j.z($composer, updateFn);
                    Function2 setModifier = s2.g_2.d;
                    e1.j.D($composer, setModifier, outerModifier);

                    // Both lambdas run before the inner column opens, so header and then footer
                    // come before the offers list in the outer column.
                    header.invoke($composer, 0);
                    footer.invoke($composer, 0);

                    // --- INNER COLUMN for Offers list ---
                    Modifier innerColumnModifier = modifier;
                    Alignment.Horizontal innerAlignment = s1.c_2.m;
                    // Reuses the outer vertical arrangement but with a different horizontal
                    // alignment and flags 0.
                    MeasurePolicy innerPolicy = a0.x_2.a(outerArrangement, innerAlignment, $composer, 0);
                    int innerHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = s1.a.c($composer, innerColumnModifier);

                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    e1.j.D($composer, setPolicy, innerPolicy);
                    e1.j.D($composer, setLocalMap, innerLocalMap);
                    s0.l_2.j(innerHash, $composer, setHash, $composer, updateFn);
                    e1.j.D($composer, setModifier, innerModifier);

                    // --- Iterate through offers ---
                    $composer.startReplaceGroup(841090298);
                    // The size is read once; with an empty list the loop does nothing, and only
                    // the enclosing replace group remains.
                    int offerCount = offers.size();
                    for (int i = 0; i < offerCount; i++) {
                        // A divider precedes every offer except the first, so three offers get two
                        // dividers. The else branch emits an empty group, which gives each item
                        // the same group shape.
                        if (i > 0) {
                            $composer.startReplaceGroup(504998318);
                            // Divider between offers
                            Modifier dividerModifier = r2_2.b(modifier, 1.0F);
                            u0.c0_2.d(dividerModifier, ((AppColors) $composer.consume(AppTheme.localColors)).border, 0.0F, 0.0F, $composer, 6, 12);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(505195323);
                            $composer.endReplaceGroup();
                        }

                        // Every offer receives the same query, onAction and onItemClick. The cast
                        // throws if the list holds anything other than OffersGroupUi.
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

                    $composer.endReplaceGroup();
                    // Closes the inner column first and then the outer one.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = e1.j.G(0x36181);
                SearchScreens.showEmptyResults(
                        (Modifier) this.dataState,
                        (City) this.stateB,
                        (Function0) this.stateC,
                        (ImmutableList) this.stateD,
                        this.onAction,
                        (Function1) this.context,
                        $composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
