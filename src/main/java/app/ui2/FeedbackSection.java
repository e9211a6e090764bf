package app.ui2;

import app.compose.effects.Composer;
import runtime.ComposerDefaults;
import app.compose.effects.CompositionLocalMap;
import app.compose.effects.ComposeUtils;
import runtime.EmptyMarker;
import modifiers.AlignmentNames;
import modifiers.Modifier;
import modifiers.ModifierComposer;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import node.ComposeNodeCompanion;
import node.ComposeNodeProperties;
import node.NodeConstructor;
import node.NodeSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.TextFieldComponents;
import app.search3.Components;
import semantics.SemanticsModifiers;
import app.semantics2.ToggleLabelSemantics;
import text.TextStyle;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.AlignmentDefaults;
import layout.Arrangement;
import layout.MeasurePolicy;
import app.ui.PaddingModifiers;
import layout.RowLayoutHelper;
import layout.SizeModifiers;
import layout.WeightModifier;
import util.HashHelper;
import check.Preconditions;

import ru.selvorio.R;

/**
 * Renders a settings entry. Variant 0 delegates to SettingsComponents.StoreLink. Variant 1 builds
 * an icon, label and switch row. Any other value builds a weighted label row followed by a switch.
 */
public final class FeedbackSection implements Function2 {
    // Selects the restart call or one of the two toggle row layouts.
    public final int variant;
    public final Function1 onClick;
    public final boolean selected;
    public final String text;

    /**
     * The int argument is ignored here, so this constructor always builds variant 0. The other
     * constructor takes the boolean before the callback and keeps the int.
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
                SettingsComponents.StoreLink(this.text, this.onClick, this.selected, composer, ComposeUtils.currentKey(7));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // When shouldExecute returns false, none of the row is emitted and the group is
                // skipped through skipToGroupEnd below.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.Default;
                    // The outer row fills the width and uses SpaceBetween. This keeps the icon and
                    // label group at the start and the switch at the end.
                    Modifier paddingSymmetric = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 10, 15);
                    MeasurePolicy rowMeasurePolicy = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.SpaceBetween, AlignmentNames.CenterVertically, composer, 54);
                    int identityHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composed = ModifierComposer.compose(composer, paddingSymmetric);
                    ComposeNodeCompanion.Instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeProperties.Constructor;
                    composer.startReusableNode();
                    // A layout node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters must follow createNode or useNode, so they apply to the node
                    // just chosen.
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap);
                    Integer valueOf = Integer.valueOf(identityHashCode);
                    NodeSetter nodeSetter = ComposeNodeProperties.SetCompositeKeyHash;
                    ComposeUtils.setBoxedInt(composer, valueOf, nodeSetter);
                    ComposeUtils.setCallback(composer, ComposeNodeProperties.SetNodeCallback);
                    NodeSetter nodeSetter2 = ComposeNodeProperties.SetModifier;
                    ComposeUtils.setNode(composer, nodeSetter2, composed);
                    // The inner row holds only the icon and the label, spaced with SpaceEvenly.
                    MeasurePolicy rowMeasurePolicy2 = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.SpaceEvenly, AlignmentNames.CenterVertically, composer, 54);
                    int identityHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier composed2 = ModifierComposer.compose(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy2);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap2);
                    HashHelper.applyCompoundKey(identityHashCode2, composer, nodeSetter, composer, ComposeNodeProperties.SetNodeCallback);
                    ComposeUtils.setNode(composer, nodeSetter2, composed2);
                    Components.TintedIcon(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 8, 0.0f, 12, 0.0f, 10), 18), R.drawable.ic_notification_setting, null, ((AppColors) composer.consume(AppTheme.LocalAppShapes)).consistentText, composer, 6, 4);
                    TextFieldComponents.Text(this.text, modifierCompanion, ((AppColors) composer.consume(AppTheme.LocalAppShapes)).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).h4Regular, composer, 48, 0, 65528);
                    // Closes the inner row, so the spacer and switch below belong to the outer
                    // row.
                    composer.endGroup(true);
                    PaddingModifiers.Spacer(composer, SizeModifiers.width(modifierCompanion, 16));
                    // The non-short-circuit | makes both changed calls run on every pass. The
                    // second value is still checked when the first has changed.
                    boolean changed = composer.changed(this.text) | composer.changed(this.selected);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.Empty;
                    // The semantics object is rebuilt when text or selected change, or while the
                    // slot still holds the Empty marker. Otherwise the stored one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleLabelSemantics(this.text, this.selected, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier semantics = SemanticsModifiers.semantics(modifierCompanion, false, (Function1) rememberedValue);
                    boolean changed2 = composer.changed(this.onClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The click handler is rebuilt only when onClick changes. A new text or
                    // selected value keeps the same handler.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new EventDispatcher(9, this.onClick);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Components.ThemedSwitch(semantics, this.selected, (Function0) rememberedValue2, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    // Closes the outer row opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.Default;
                    // Unlike variant 1, this row pads all sides by 10 and holds no icon.
                    Modifier paddingAll = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), 10);
                    Arrangement arrangement = AlignmentDefaults.SpaceBetween;
                    VerticalAlignment vertical = AlignmentNames.CenterVertically;
                    MeasurePolicy rowMeasurePolicy3 = RowLayoutHelper.rowMeasurePolicy(arrangement, vertical, composer, 54);
                    int identityHashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    Modifier composed3 = ModifierComposer.compose(composer, paddingAll);
                    ComposeNodeCompanion.Instance.getClass();
                    NodeConstructor nodeConstructor2 = ComposeNodeProperties.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy3);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap3);
                    Integer valueOf2 = Integer.valueOf(identityHashCode3);
                    NodeSetter nodeSetter3 = ComposeNodeProperties.SetCompositeKeyHash;
                    ComposeUtils.setBoxedInt(composer, valueOf2, nodeSetter3);
                    ComposeUtils.setCallback(composer, ComposeNodeProperties.SetNodeCallback);
                    NodeSetter nodeSetter4 = ComposeNodeProperties.SetModifier;
                    ComposeUtils.setNode(composer, nodeSetter4, composed3);
                    // A row weight has to be positive.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The label row gets weight 1 in the outer row, so it takes the width left
                    // beside the switch.
                    WeightModifier weight = new WeightModifier(1.0f, false);
                    MeasurePolicy rowMeasurePolicy4 = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.Start, AlignmentNames.Top, composer, 0);
                    int identityHashCode4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    Modifier composed4 = ModifierComposer.compose(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetMeasurePolicy, rowMeasurePolicy4);
                    ComposeUtils.setNode(composer, ComposeNodeProperties.SetDensity, currentCompositionLocalMap4);
                    HashHelper.applyCompoundKey(identityHashCode4, composer, nodeSetter3, composer, ComposeNodeProperties.SetNodeCallback);
                    ComposeUtils.setNode(composer, nodeSetter4, composed4);
                    TextStyle textStyle = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).h4Regular;
                    TextFieldComponents.Text(this.text, PaddingModifiers.padding(modifierCompanion2, 9, 0.0f, 0.0f, 0.0f, 14), ((AppColors) composer.consume(AppTheme.LocalAppShapes)).secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
                    // Closes the weighted row. The switch that follows sits directly in the outer
                    // row.
                    composer.endGroup(true);
                    boolean changed3 = composer.changed(this.text) | composer.changed(this.selected);
                    Object rememberedValue3 = composer.rememberedValue();
                    EmptyMarker empty2 = ComposerDefaults.Empty;
                    if (changed3 || rememberedValue3 == empty2) {
                        // Follows the same caching rule as variant 1, but with 2 for the semantics
                        // and 10 for the dispatcher.
                        rememberedValue3 = new ToggleLabelSemantics(this.text, this.selected, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Modifier semantics2 = SemanticsModifiers.semantics(modifierCompanion2, false, (Function1) rememberedValue3);
                    boolean changed4 = composer.changed(this.onClick);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty2) {
                        rememberedValue4 = new EventDispatcher(10, this.onClick);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Components.ThemedSwitch(semantics2, this.selected, (Function0) rememberedValue4, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public FeedbackSection(String str, boolean z, Function1 function1, int i) {
        this.variant = i;
        this.text = str;
        this.selected = z;
        this.onClick = function1;
    }
}
