package app.promo;

import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.compose.effects.CompositionLocal;
import app.compose.effects.CompositionLocalMap;
import app.compose.effects.EmptySlot;
import app.compose.effects.SlotValues;

import app.model.OfferType;
import app.model.Promocode;

import app.navigation3.TextFieldComponents;

import app.search3.ComponentsKt;

import app.ui.AlignmentDefaults;
import app.ui.ColumnLayoutHelper;
import app.ui.ColumnMeasurePolicy;
import app.ui.PaddingModifiers;
import app.ui.RowLayoutHelper;
import app.ui.RowMeasurePolicy;
import app.ui.SizeModifiers;
import app.ui.WeightModifier;

import app.ui4.ClickableModifiers;

import app.util2.AppUtils;

import checks.Preconditions;

import core.UnitValue;

import functions.ComposableContent;
import functions.Function1;
import functions.NoArgFunction;

import helpers.HashHelper;

import interaction.Interval;

import modifier.AlignmentNames;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierComposer;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import node.ComposeNodeProperties;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;

import text.TextStyle;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

/**
 * Composable body with two layouts chosen by type. The constructor used fixes type for the life of
 * the instance.
 */
public final class PromoCodeSection implements ComposableContent {
    public final Function1 onClick;
    public final Promocode promo;
    public final String promoCode;
    // 0 renders the promo card content, 1 renders a whole promo code row.
    public final int type;
    public final int siteId;

    /**
     * Sets type 1, which delegates to PromoCodeRow.
     */
    public PromoCodeSection(int siteId, int unused, Promocode promocode, Function1 function1, String str) {
        this.type = 1;
        this.siteId = siteId;
        this.promoCode = str;
        this.promo = promocode;
        this.onClick = function1;
    }

    /**
     * Sets type 0, the card layout. The argument order differs from the other constructor.
     */
    public PromoCodeSection(Promocode promocode, String str, Function1 function1, int siteId) {
        this.type = 0;
        this.promo = promocode;
        this.promoCode = str;
        this.onClick = function1;
        this.siteId = siteId;
    }

    /**
     * obj is the Composer and obj2 the Integer change flags from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Promocode promocode = this.promo;
        Function1 function1 = this.onClick;
        final String str = this.promoCode;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, composition may be skipped and
                // skipContent keeps the previous output.
                if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    float f8 = 20;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    Modifier modifierB = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(modifierCompanion, f8, 0.0f, 2), 0.0f, f8, 0.0f, 0.0f, 13);
                    HorizontalAlignment horizontalAlignment = AlignmentNames.horizontal;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.measurePolicy(AlignmentDefaults.columnArrangement, horizontalAlignment, composer, 48);
                    int i13 = Long.hashCode(composer.keyHash);
                    CompositionLocalMap compositionLocalMapL = composer.currentLocalMap();
                    Modifier modifierC = ModifierComposer.resolve(composer, modifierB);
                    NodeFactory nodeFactory = ComposeNodeProperties.nodeFactory;
                    // On first insertion a new node is created. On recomposition the existing node
                    // is reused, and the setters below refresh it in both cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter measurePolicySetter = ComposeNodeProperties.measurePolicySetter;
                    ComposeUtils.updateNode(composer, measurePolicySetter, columnMeasurePolicy);
                    NodeSetter localMapSetter = ComposeNodeProperties.localMapSetter;
                    ComposeUtils.updateNode(composer, localMapSetter, compositionLocalMapL);
                    Integer numValueOf = Integer.valueOf(i13);
                    NodeSetter keyHashSetter = ComposeNodeProperties.keyHashSetter;
                    ComposeUtils.setKeyHash(composer, numValueOf, keyHashSetter);
                    NodeAction nodeUpdater = ComposeNodeProperties.nodeUpdater;
                    ComposeUtils.applyAction(composer, nodeUpdater);
                    NodeSetter modifierSetter = ComposeNodeProperties.modifierSetter;
                    ComposeUtils.updateNode(composer, modifierSetter, modifierC);
                    Modifier modifierB2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    VerticalAlignment verticalAlignment = AlignmentNames.vertical;
                    RowMeasurePolicy rowMeasurePolicyA = RowLayoutHelper.measurePolicy(AlignmentDefaults.rowArrangement, verticalAlignment, composer, 48);
                    int i14 = Long.hashCode(composer.keyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer.currentLocalMap();
                    Modifier modifierC2 = ModifierComposer.resolve(composer, modifierB2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeUtils.updateNode(composer, measurePolicySetter, rowMeasurePolicyA);
                    ComposeUtils.updateNode(composer, localMapSetter, compositionLocalMapL2);
                    HashHelper.updateKeyHash(i14, composer, keyHashSetter, composer, nodeUpdater);
                    ComposeUtils.updateNode(composer, modifierSetter, modifierC2);
                    float f3 = 12;
                    Modifier modifierB4 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7);
                    // Each rememberedValue call reads the next slot, so the number and order of
                    // these calls must be the same on every composition.
                    Object objL = composer.rememberedValue();
                    EmptySlot empty = SlotValues.empty;
                    // The interaction source is created only on first composition and reused
                    // afterward.
                    Interval interval = (Interval) (objL == empty ? HashHelper.newInterval(composer) : objL);
                    String str2 = promocode.discount;
                    boolean discountChanged = composer.changed(str2);
                    // The non-short-circuit | makes both changed calls run every time. Each one
                    // consumes a slot, so || would misalign later reads.
                    boolean changed = discountChanged | composer.changed(str);
                    Object objL2 = composer.rememberedValue();
                    int id = this.siteId;
                    // A new action is built only when the discount or the source string changed,
                    // or when nothing is stored yet. Otherwise the stored action is reused.
                    if (changed || objL2 == empty) {
                        objL2 = new PromoClickAction(id, 0, promocode, function1, str);
                        composer.updateRememberedValue(objL2);
                    }
                    PromoCodeComponents.PromoMessage(ClickableModifiers.clickable(modifierB4, interval, null, true, (NoArgFunction) objL2, 24), str2, composer, 0);
                    // A weight must be positive. This guards the 1.0f weight used below.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier modifierB5 = PaddingModifiers.padding(new WeightModifier(1.0f, true), 0.0f, 0.0f, 0.0f, f3, 7);
                    boolean changed2 = composer.changed(str2) | composer.changed(str);
                    Object objL3 = composer.rememberedValue();
                    if (changed2 || objL3 == empty) {
                        objL3 = new PromoClickAction(id, 1, promocode, function1, str);
                        composer.updateRememberedValue(objL3);
                    }
                    PromoCodeComponents.PromoActionButton(0, composer, (NoArgFunction) objL3, modifierB5);
                    // Closes the row started above. The column stays open until the final
                    // end(true).
                    composer.end(true);
                    Modifier modifierB6 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7);
                    Object objL4 = composer.rememberedValue();
                    Interval interval2 = (Interval) (objL4 == empty ? HashHelper.newInterval(composer) : objL4);
                    boolean changed3 = composer.changed(promocode.name) | composer.changed(str);
                    Object objL5 = composer.rememberedValue();
                    if (changed3 || objL5 == empty) {
                        objL5 = new PromoClickAction(id, 2, promocode, function1, str);
                        composer.updateRememberedValue(objL5);
                    }
                    Modifier modifierC4 = ClickableModifiers.clickable(modifierB6, interval2, null, true, (NoArgFunction) objL5, 24);
                    String str4 = promocode.name;
                    CompositionLocal typographyLocal = AppTheme.LocalAppTypography;
                    TextStyle h4Regular = ((AppTypography) composer.readLocal(typographyLocal)).h4Regular;
                    CompositionLocal colorsLocal = AppTheme.LocalAppShapes;
                    TextFieldComponents.text(str4, modifierC4, ((AppColors) composer.readLocal(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, h4Regular, composer, 0, 0, 65528);
                    // Each branch uses its own group key so the composer can tell which one ran.
                    // The empty else group keeps the structure the same shape.
                    if (promocode.type == OfferType.PROMOCODE) {
                        composer.startGroup(223891421);
                        PromoCodeComponents.PromoCopyRow(modifierCompanion, promocode.value, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startGroup(224031727);
                        composer.end(false);
                    }
                    PaddingModifiers.space(composer, SizeModifiers.height(modifierCompanion, 10));
                    // An empty description composes only an empty group and shows no note.
                    if (promocode.description.length() > 0) {
                        composer.startGroup(224176187);
                        Modifier modifierB3 = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16, 7);
                        String str5 = promocode.description;
                        TextStyle smallNote = ((AppTypography) composer.readLocal(typographyLocal)).smallNote;
                        long jIntDpToSize = AppUtils.intDpToSize(13, composer);
                        // The note reuses smallNote with the indicationIcons color and a size
                        // derived from 13 dp.
                        TextStyle noteStyle = TextStyle.copy(smallNote, ((AppColors) composer.readLocal(colorsLocal)).indicationIcons, jIntDpToSize, null, 0L, 0L, null, null, 16777212);
                        long secondaryText = ((AppColors) composer.readLocal(colorsLocal)).secondaryText;
                        ComponentsKt.limitedText(str5, modifierB3, ((AppColors) composer.readLocal(colorsLocal)).secondaryText, secondaryText, 3, noteStyle, composer, 1573296);
                        composer.end(false);
                    } else {
                        composer.startGroup(224762831);
                        composer.end(false);
                    }
                    PromoCodeComponents.ExpirationLabel(promocode.expirationText, composer, 6);
                    // Closes the outer column.
                    composer.end(true);
                } else {
                    composer.skipContent();
                }
                return UnitValue.instance;
            default:
                Composer composer2 = (Composer) obj;
                // The flags are computed here rather than read from obj2, which this branch does
                // not use.
                int flags = ComposeUtils.updateFlags(7);
                PromoCodeComponents.PromoCodeRow(this.siteId, str, promocode, function1, composer2, flags);
                return UnitValue.instance;
        }
    }
}
