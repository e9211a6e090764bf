/*
 * Composes promo code content in one of two modes, fixed by the constructor used. Mode 0 lays out
 * a padded column: first a row holding a clickable discount message and a weighted action button,
 * then the clickable promo name, a copy row for PROMOCODE offers, a spacer, the description when
 * present and the expiration label. Each clickable part gets its own PromoClickAction, tagged 0, 1
 * or 2 and kept in the composer's remembered slots. Mode 1 only forwards the site id, code string,
 * promo and handler to PromoCodeRow.
 */
package app.promo;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.effects.ComposeUtils;

import app.model.OfferType;
import app.model.Promocode;

import app.navigation3.TextFieldComponents;

import app.search3.ComponentsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.PaddingModifiers;
import app.ui.SizeModifiers;

import app.ui4.ClickableModifiers;

import app.util2.AppUtils;

import app.motion.Preconditions;

import app.util.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import helpers.HashHelper;
import app.semantics.ComposeNodeProperties;

import androidx.compose.ui.text.TextStyle;
import text.TextStyles;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

public final class PromoCodeSection implements Function2 {
    public final Function1 onClick;
    public final Promocode promo;
    /**
     * Source string handed to every PromoClickAction and, in mode 1, to PromoCodeRow; a change to
     * it recreates all three click actions.
     */
    public final String promoCode;
    // 0 renders the promo card content, 1 renders a whole promo code row.
    public final int type;
    public final int siteId;

    /**
     * The second int is ignored; this constructor always yields mode 1.
     */
    public PromoCodeSection(int siteId, int unused, Promocode promocode, Function1 function1, String str) {
        this.type = 1;
        this.siteId = siteId;
        this.promoCode = str;
        this.promo = promocode;
        this.onClick = function1;
    }

    /**
     * Always yields mode 0; here the site id comes last, while the other constructor takes it
     * first.
     */
    public PromoCodeSection(Promocode promocode, String str, Function1 function1, int siteId) {
        this.type = 0;
        this.promo = promocode;
        this.promoCode = str;
        this.onClick = function1;
        this.siteId = siteId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Promocode promocode = this.promo;
        Function1 function1 = this.onClick;
        final String str = this.promoCode;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // With flags & 3 equal to 2 nothing is composed and the previous card stays; for
                // example flags 2 skips, while flags 3 or 0 renders.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The value 20 feeds both the symmetric padding and the extra padding wrapped
                    // around it.
                    float f8 = 20;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierB = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierCompanion, f8, 0.0f, 2), 0.0f, f8, 0.0f, 0.0f, 13);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Column with top arrangement and start alignment; its measure policy is
                    // applied to the node opened below.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int i13 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierB);
                    Function0<ComposeUiNode> nodeFactory = ComposeNodeProperties.nodeFactory;
                    // Opens the column node: it is created on first composition and reused
                    // afterwards. The five setters that follow update it, and the row below
                    // repeats them in the same order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> measurePolicySetter = ComposeNodeProperties.setMeasurePolicy;
                    ComposeUtils.set(composer, measurePolicySetter, columnMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> localMapSetter = ComposeNodeProperties.setLocalMap;
                    ComposeUtils.set(composer, localMapSetter, compositionLocalMapL);
                    int numValueOf = i13;
                    Function2<ComposeUiNode, Integer, kotlin.Unit> keyHashSetter = ComposeNodeProperties.setKeyHash;
                    ComposeUtils.setInt(composer, numValueOf, keyHashSetter);
                    kotlin.jvm.functions.Function1<ComposeUiNode, kotlin.Unit> nodeUpdater = ComposeNodeProperties.initAction;
                    ComposeUtils.initNode(composer, nodeUpdater);
                    Function2<ComposeUiNode, Modifier, kotlin.Unit> modifierSetter = ComposeNodeProperties.setModifier;
                    ComposeUtils.set(composer, modifierSetter, modifierC);
                    // Full-width row whose children are the discount message and the button, up to
                    // the first endNode.
                    Modifier modifierB2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int i14 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierB2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, measurePolicySetter, rowMeasurePolicyA);
                    ComposeUtils.set(composer, localMapSetter, compositionLocalMapL2);
                    ComposeUtils.setInt(composer, i14, keyHashSetter);
                    ComposeUtils.initNode(composer, nodeUpdater);
                    ComposeUtils.set(composer, modifierSetter, modifierC2);
                    // The value 12 is passed in the same padding slot for the message, the button
                    // and the name, so the three line up.
                    float f3 = 12;
                    Modifier modifierB4 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7);
                    // Each rememberedValue call reads the next slot in sequence, so adding,
                    // removing or reordering these reads shifts every later slot.
                    Object objL = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Reuses the stored interaction source when the slot is filled; otherwise
                    // HashHelper.newInterval supplies one.
                    MutableInteractionSource interval = (MutableInteractionSource) (objL == empty ? HashHelper.newInterval(composer) : objL);
                    String str2 = promocode.getDiscount();
                    // The action is rebuilt only when the discount text or the source string
                    // changes, or the slot is empty; a new site id or handler on its own keeps the
                    // older action.
                    boolean discountChanged = composer.changed(str2);
                    boolean changed = discountChanged | composer.changed(str);
                    Object objL2 = composer.rememberedValue();
                    int id = this.siteId;
                    if (changed || objL2 == empty) {
                        // Tag 0 marks the discount message click; PromoClickAction sends the same
                        // event for every tag.
                        objL2 = new PromoClickAction(id, 0, promocode, function1, str);
                        composer.updateRememberedValue(objL2);
                    }
                    PromoCodeComponents.PromoMessage(ClickableModifiers.clickable(modifierB4, interval, null, true, (Function0) objL2, 24), str2, composer, 0);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the button take whatever row width the message
                    // leaves.
                    Modifier modifierB5 = PaddingModifiers.padding(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 0.0f, f3, 7);
                    boolean changed2 = composer.changed(str2) | composer.changed(str);
                    Object objL3 = composer.rememberedValue();
                    if (changed2 || objL3 == empty) {
                        // Tag 1 for the button, keyed on the same discount and source string as
                        // the message action.
                        objL3 = new PromoClickAction(id, 1, promocode, function1, str);
                        composer.updateRememberedValue(objL3);
                    }
                    PromoCodeComponents.PromoActionButton(modifierB5, (Function0) objL3, composer, 0);
                    // Closes the row; everything after this is a child of the column.
                    composer.endNode();
                    Modifier modifierB6 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7);
                    Object objL4 = composer.rememberedValue();
                    MutableInteractionSource interval2 = (MutableInteractionSource) (objL4 == empty ? HashHelper.newInterval(composer) : objL4);
                    // This action is keyed on the promo name and the source string rather than the
                    // discount, and carries tag 2.
                    boolean changed3 = composer.changed(promocode.getName()) | composer.changed(str);
                    Object objL5 = composer.rememberedValue();
                    if (changed3 || objL5 == empty) {
                        objL5 = new PromoClickAction(id, 2, promocode, function1, str);
                        composer.updateRememberedValue(objL5);
                    }
                    Modifier modifierC4 = ClickableModifiers.clickable(modifierB6, interval2, null, true, (Function0) objL5, 24);
                    String str4 = promocode.getName();
                    CompositionLocal typographyLocal = AppTheme.LocalAppTypography;
                    // Typography and colors are read from composition locals, so the text follows
                    // the surrounding theme.
                    TextStyle h4Regular = ((AppTypography) composer.consume(typographyLocal)).getH4regular();
                    CompositionLocal colorsLocal = AppTheme.LocalAppColors;
                    TextFieldComponents.text(str4, modifierC4, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, h4Regular, composer, 0, 0, 65528);
                    // Only PROMOCODE offers show the copy row; other types open an empty group so
                    // both branches leave the same group structure.
                    if (promocode.getType() == OfferType.PROMOCODE) {
                        composer.startReplaceGroup(223891421);
                        PromoCodeComponents.PromoCopyRow(modifierCompanion, promocode.getValue(), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(224031727);
                        composer.endReplaceGroup();
                    }
                    // A 10-high spacer separates the header from the description.
                    PaddingModifiers.space(composer, SizeModifiers.height(modifierCompanion, 10));
                    // An empty description skips the text and opens an empty group instead,
                    // keeping the group structure stable.
                    if (promocode.getDescription().length() > 0) {
                        composer.startReplaceGroup(224176187);
                        Modifier modifierB3 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16, 7);
                        String str5 = promocode.getDescription();
                        TextStyle smallNote = ((AppTypography) composer.consume(typographyLocal)).getSmallNote();
                        // The note style is the small note style with the indicationIcons color
                        // and a size that AppUtils.intDpToSize derives from 13.
                        long jIntDpToSize = AppUtils.intDpToSize(13, composer);
                        TextStyle noteStyle = TextStyles.copy(smallNote, ((AppColors) composer.consume(colorsLocal)).indicationIcons, jIntDpToSize, null, 0L, 0L, null, null, 16777212);
                        long secondaryText = ((AppColors) composer.consume(colorsLocal)).secondaryText;
                        // The description goes through limitedText with the value 3, and
                        // secondaryText is passed in two slots.
                        ComponentsKt.limitedText(str5, modifierB3, ((AppColors) composer.consume(colorsLocal)).secondaryText, secondaryText, 3, noteStyle, composer, 1573296);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(224762831);
                        composer.endReplaceGroup();
                    }
                    // The expiration label always appears last, after any description.
                    PromoCodeComponents.ExpirationLabel(promocode.getExpirationText(), composer, 6);
                    // Closes the column opened at the start of mode 0.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                Composer composer2 = (Composer) obj;
                // Mode 1 ignores the second argument and does no skip check of its own; it derives
                // flags from 7 and always calls PromoCodeRow with the code string second.
                int flags = ComposeUtils.updateChangedFlags(7);
                PromoCodeComponents.PromoCodeRow(this.siteId, str, promocode, function1, composer2, flags);
                return UnitValue.instance;
        }
    }
}
