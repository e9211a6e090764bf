/*
 * Renders one of three composables chosen by variant. One delegates to
 * ScreenComposablesKt.StoreLink with the text, callback and flag. The other two are rows that pair
 * the text with a ThemedSwitch bound to selected and onClick. Each row builds its layout nodes by
 * hand: it starts a reusable node, creates or reuses it, sets the measure policy, composition
 * locals, key hash and modifier, emits the children, then calls endNode. The semantics block and
 * the switch's click wrapper are remembered in the composition and rebuilt only when their inputs
 * change.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.effects.ComposeUtils;
import modifiers.AlignmentNames;
import androidx.compose.ui.Modifier;
import modifiers.ModifierComposer;
import modifiers.ModifierCompanion;
import androidx.compose.ui.Alignment;
import node.ComposeNodeCompanion;
import node.ComposeNodeProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.TextFieldComponents;
import app.search3.ComponentsKt;
import semantics.SemanticsModifiers;
import app.semantics2.ToggleLabelSemantics;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.AlignmentDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.PaddingModifiers;
import app.ui.RowLayoutHelper;
import app.ui.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import helpers.HashHelper;

import ru.selvorio.R;

public final class FeedbackSection implements Function2 {
    // Selects the restart call or one of the two toggle row layouts.
    public final int variant;
    /**
     * Receives the toggle action, which the row variants wrap in a remembered EventDispatcher
     * before handing it to the switch.
     */
    public final Function1 onClick;
    /**
     * Current switch state, which is also a key of the remembered semantics block, so a change
     * rebuilds that block.
     */
    public final boolean selected;
    /**
     * Label shown in the row, and the other key of the remembered semantics block.
     */
    public final String text;

    /**
     * Builds the StoreLink variant, with variant fixed at 0.
     */
    public FeedbackSection(String str, Function1 function1, boolean z, int i) {
        this.variant = 0;
        this.text = str;
        this.onClick = function1;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This case delegates straight to StoreLink and does no skip check of its own.
                ScreenComposablesKt.StoreLink(this.text, this.onClick, this.selected, composer, ComposeUtils.currentKey(7));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The body runs only when the change flags require it; otherwise skipToGroupEnd
                // keeps what the previous composition emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifierCompanion = ModifierCompanion.Default;
                    // The outer row spans the full width with symmetric padding built from 10 and
                    // 15, and spreads its children with SpaceBetween.
                    Modifier paddingSymmetric = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 10, 15);
                    MeasurePolicy rowMeasurePolicy = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.SpaceBetween, AlignmentNames.CenterVertically, composer, 54);
                    // The key hash and the composition locals are captured before
                    // startReusableNode, then stored on the node through the setters below.
                    int identityHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = ModifierComposer.compose(composer, paddingSymmetric);
                    ComposeNodeCompanion.Instance.getClass();
                    Function0 nodeConstructor = ComposeNodeProperties.Constructor;
                    composer.startReusableNode();
                    // While inserting, a new node comes from the shared constructor. On
                    // recomposition the existing node is reused, and the setters update only what
                    // changed.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Each setter pushes one property onto the current node: the measure policy,
                    // the composition locals, the key hash, the node callback and the modifier.
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap);
                    Integer valueOf = Integer.valueOf(identityHashCode);
                    Function2 nodeSetter = ComposeNodeProperties.SetCompositeKeyHash;
                    ComposeUtils.setBoxedInt(composer, valueOf, nodeSetter);
                    ComposeUtils.setCallback(composer, ComposeNodeProperties.SetNodeCallback);
                    Function2 nodeSetter2 = ComposeNodeProperties.SetModifier;
                    ComposeUtils.setNode(composer, nodeSetter2, composed);
                    // The inner row uses SpaceEvenly with no padding and holds the icon and label.
                    // The first endNode closes it, so the spacer and the switch sit in the outer
                    // row.
                    MeasurePolicy rowMeasurePolicy2 = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.SpaceEvenly, AlignmentNames.CenterVertically, composer, 54);
                    int identityHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier composed2 = ModifierComposer.compose(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy2);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap2);
                    // Receives the same key hash setter and node callback that the outer row
                    // passes to setBoxedInt and setCallback.
                    HashHelper.applyKeyHash(identityHashCode2, composer, nodeSetter, composer, ComposeNodeProperties.SetNodeCallback);
                    ComposeUtils.setNode(composer, nodeSetter2, composed2);
                    // The icon tint, label color and label style are read from the AppTheme
                    // composition locals, so they follow theme changes.
                    ComponentsKt.TintedIcon(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 8, 0.0f, 12, 0.0f, 10), 18), R.drawable.ic_notification_setting, null, ((AppColors) composer.consume(AppTheme.LocalAppColors)).consistentText, composer, 6, 4);
                    TextFieldComponents.Text(this.text, modifierCompanion, ((AppColors) composer.consume(AppTheme.LocalAppColors)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular(), composer, 48, 0, 65528);
                    // Closes the inner row, so everything up to the next endNode is added to the
                    // outer row.
                    composer.endNode();
                    PaddingModifiers.spacer(composer, SizeModifiers.width(modifierCompanion, 16));
                    // The non-short-circuit or makes both changed calls run on every pass, which
                    // keeps the order of slot reads stable.
                    boolean changed = composer.changed(this.text) | composer.changed(this.selected);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    // The semantics block is rebuilt on first composition, when rememberedValue is
                    // the EMPTY sentinel, or when text or selected changed; otherwise the stored
                    // block is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleLabelSemantics(this.text, this.selected, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier semantics = SemanticsModifiers.semantics(modifierCompanion, false, (Function1) rememberedValue);
                    // The click wrapper is remembered on its own and replaced only when onClick
                    // changes, so the switch keeps the same Function0 across recompositions.
                    boolean changed2 = composer.changed(this.onClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new EventDispatcher(9, this.onClick);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.ThemedSwitch(semantics, this.selected, (Function0) rememberedValue2, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    // Closes the outer row that holds the inner row, the spacer and the switch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifierCompanion2 = ModifierCompanion.Default;
                    // The outer row spans the full width with padding 10, spreads its children
                    // with SpaceBetween and centers them vertically.
                    Modifier paddingAll = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), 10);
                    Arrangement.Horizontal arrangement = AlignmentDefaults.SpaceBetween;
                    Alignment.Vertical vertical = AlignmentNames.CenterVertically;
                    MeasurePolicy rowMeasurePolicy3 = RowLayoutHelper.rowMeasurePolicy(arrangement, vertical, composer, 54);
                    int identityHashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier composed3 = ModifierComposer.compose(composer, paddingAll);
                    ComposeNodeCompanion.Instance.getClass();
                    Function0 nodeConstructor2 = ComposeNodeProperties.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy3);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap3);
                    Integer valueOf2 = Integer.valueOf(identityHashCode3);
                    Function2 nodeSetter3 = ComposeNodeProperties.SetCompositeKeyHash;
                    ComposeUtils.setBoxedInt(composer, valueOf2, nodeSetter3);
                    ComposeUtils.setCallback(composer, ComposeNodeProperties.SetNodeCallback);
                    Function2 nodeSetter4 = ComposeNodeProperties.SetModifier;
                    ComposeUtils.setNode(composer, nodeSetter4, composed3);
                    // A row weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill false lets the label row take at most the width left
                    // after the switch is measured, so a long label does not push the switch out.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, false);
                    // The weighted row places its single label at the start and the top.
                    MeasurePolicy rowMeasurePolicy4 = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.Start, AlignmentNames.Top, composer, 0);
                    int identityHashCode4 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier composed4 = ModifierComposer.compose(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy4);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap4);
                    HashHelper.applyKeyHash(identityHashCode4, composer, nodeSetter3, composer, ComposeNodeProperties.SetNodeCallback);
                    ComposeUtils.setNode(composer, nodeSetter4, composed4);
                    TextStyle textStyle = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                    // Unlike the first toggle row, this one has no icon and no spacer, so the
                    // weighted row holds only the label.
                    TextFieldComponents.Text(this.text, PaddingModifiers.padding(modifierCompanion2, 9, 0.0f, 0.0f, 0.0f, 14), ((AppColors) composer.consume(AppTheme.LocalAppColors)).secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
                    // Closes the weighted row, and the switch is then added to the outer row
                    // beside it.
                    composer.endNode();
                    boolean changed3 = composer.changed(this.text) | composer.changed(this.selected);
                    Object rememberedValue3 = composer.rememberedValue();
                    Object empty2 = ComposerSentinels.EMPTY;
                    if (changed3 || rememberedValue3 == empty2) {
                        // Same key rule as the first toggle row, but ToggleLabelSemantics gets 2
                        // here where the other row passes 0.
                        rememberedValue3 = new ToggleLabelSemantics(this.text, this.selected, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Modifier semantics2 = SemanticsModifiers.semantics(modifierCompanion2, false, (Function1) rememberedValue3);
                    boolean changed4 = composer.changed(this.onClick);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty2) {
                        // Same remembering rule as the first toggle row, with the dispatcher built
                        // from 10 instead of 9.
                        rememberedValue4 = new EventDispatcher(10, this.onClick);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComponentsKt.ThemedSwitch(semantics2, this.selected, (Function0) rememberedValue4, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    // Closes the outer row of this variant.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from i: 0 gives StoreLink, 1 the icon row, and any other value the
     * weighted row.
     */
    public FeedbackSection(String str, boolean z, Function1 function1, int i) {
        this.variant = i;
        this.text = str;
        this.selected = z;
        this.onClick = function1;
    }
}
