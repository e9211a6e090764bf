/*
 * Draws one of two rows from the same three stored fields, whose types depend on the constructor
 * used. The four-argument constructor sets mode 0 and stores a Modifier in text and a one-argument
 * callback in onAction; both are handed to ToggleRow. The three-argument constructor sets mode 1
 * and stores a string label and a no-argument callback. It builds a full-width padded row holding
 * a weighted inner row with the label, followed by a ThemedSwitch wired to that callback. The
 * casts in invoke depend on this pairing of mode and field types.
 */
package app.semantics2;

import base.FunctionMarker;
import base.UnitValue;

import app.search3.ComponentsKt;

import app.compose.effects.ComposeUtils;
import compose.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import errors.Requirements;

import functions.ComposableContent;
import functions.NoArgFunction;
import functions.OneArgFunction;

import app.ui.AlignmentDefaults;
import app.ui.PaddingModifiers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;

import modifiers.AlignmentNames;
import modifiers.ModifierCompanion;
import modifiers.ModifierComposer;
import androidx.compose.ui.Modifier;

import nodeutil.NodeUpdates;

import semantics.SemanticsModifiers;

import androidx.compose.ui.text.TextStyle;

import textui.TextComponents;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;

import toggles.ToggleRows;

import uinode.ComposeNodeProperties;
import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.NodeUpdater;

/**
 * Composable content with two variants: a toggle row, or a row that shows a
 * label next to a themed switch.
 */
public final class TextButtonContent implements ComposableContent {
    /** Selects the variant; 0 renders the toggle row, anything else the label row. */
    public final int mode;
    /**
     * Holds a Modifier in mode 0 and a String in mode 1. Invoke casts it to match the mode.
     */
    public final Object text;
    public final boolean enabled;
    /**
     * Holds a OneArgFunction in mode 0 and a NoArgFunction in mode 1.
     */
    public final FunctionMarker onAction;

    public TextButtonContent(String text, boolean enabled, NoArgFunction onAction) {
        mode = 1;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.text;
                    OneArgFunction onChange = (OneArgFunction) this.onAction;
                    Composer composer = (Composer) first;
                    // Mode 0 ignores the incoming second argument and always passes
                    // updateFlags(1).
                    int flags = ComposeUtils.updateFlags(1);
                    ToggleRows.ToggleRow(modifier, enabled, onChange, composer, flags);
                    return UnitValue.VALUE;
                }
            default:
                {
                    String text = (String) this.text;
                    NoArgFunction onSelect = (NoArgFunction) this.onAction;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // If the low two bits of the incoming flags equal 2, the first argument is
                    // false and the row is skipped unless shouldExecute forces it. For example,
                    // flags 2 gives false and flags 3 gives true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The outer row fills the full width and gets padding 10.
                        Modifier modifierImpl = PaddingModifiers.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 10);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(AlignmentDefaults.outerRow, AlignmentNames.rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ModifierComposer.materialize(composer, modifierImpl);
                        NodeFactory constructor = ComposeNodeProperties.FACTORY;
                        // Node setup follows a fixed order. First the node is opened, then it is
                        // created on first composition or reused afterwards. After that come the
                        // measure policy, the locals, the compound hash, the updater and finally
                        // the modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter rowPolicySetter = ComposeNodeProperties.MEASURE_POLICY;
                        ComposeUtils.set(composer, rowPolicySetter, rowPolicy);
                        NodeSetter localMapSetter = ComposeNodeProperties.LOCAL_MAP;
                        ComposeUtils.set(composer, localMapSetter, localMap);
                        Integer num5 = hashCode;
                        NodeSetter hashSetter = ComposeNodeProperties.COMPOUND_HASH;
                        ComposeUtils.setHash(composer, num5, hashSetter);
                        NodeUpdater modifierUpdater = ComposeNodeProperties.UPDATER;
                        ComposeUtils.update(composer, modifierUpdater);
                        NodeSetter materializeSetter = ComposeNodeProperties.MODIFIER;
                        ComposeUtils.set(composer, materializeSetter, materializeModifier);
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // The weighted inner row shares the width with the switch that follows it
                        // in the outer row.
                        WeightModifier linearWeightElement9 = new WeightModifier(1.0f, false);
                        RowPolicy rowPolicy2 = RowPolicies.rowPolicy(AlignmentDefaults.innerRow, AlignmentNames.innerAlignment, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ModifierComposer.materialize(composer, linearWeightElement9);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, rowPolicySetter, rowPolicy2);
                        ComposeUtils.set(composer, localMapSetter, localMap2);
                        // Hash and updater are applied in one call here, which matches the
                        // separate setHash and update steps used for the outer node.
                        NodeUpdates.setHashAndUpdate(hashCode2, composer, hashSetter, composer, modifierUpdater);
                        ComposeUtils.set(composer, materializeSetter, materializeModifier2);
                        TextStyle style = ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular();
                        TextComponents.Label(text, PaddingModifiers.paddingEdges(modifierCompanion, 9, 0.0f, 0.0f, 0.0f, 14),
                                ((AppColors) composer.consume(AppTheme.LocalAppColors)).secondaryText, 0L, 0L, null, 0L,
                                2, false, 1, 0, null, style, composer, 48, 3120, 55288);
                        // This endNode closes the inner row, so the switch below becomes the
                        // second child of the outer row. The endNode after the switch closes the
                        // outer row. Moving either call changes the layout tree.
                        composer.endNode();
                        // The semantics callback is remembered. It is rebuilt only when text or
                        // enabled changes, or on first composition while the slot still holds
                        // EMPTY.
                        boolean changed = composer.changed(text);
                        boolean enabled = this.enabled;
                        changed = changed | composer.changed(enabled);
                        Object previousValue = composer.rememberedValue();
                        if (changed || previousValue == ComposerEmpty.EMPTY) {
                            previousValue = new CategoryMatcher(text, enabled, 4);
                            composer.updateRememberedValue(previousValue);
                        }
                        // The switch receives enabled and onSelect, and its semantics modifier
                        // carries the remembered callback.
                        ComponentsKt.ThemedSwitch(SemanticsModifiers.semantics(modifierCompanion, false, (OneArgFunction) previousValue),
                                enabled, onSelect, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4088);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.VALUE;
                }
        }
    }

    public TextButtonContent(Modifier modifier, boolean enabled, OneArgFunction onAction, int flags) {
        mode = 0;
        this.text = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
    }
}
