/*
 * Draws a feedback list panel with Compose's low-level Composer calls, and one class serves as two
 * composable lambdas chosen by kind. Kind 0 draws a full-width Surface with 20 dp rounded corners
 * in the theme surface color. Its content is a copy of this object with kind 1 and the same
 * captured values. Any other kind builds the panel: a window-padded Box holding a rounded
 * background offset by the emojiPickerPos state, a column with the optional top and footer slots,
 * a row of emoji buttons from the items list, an optional empty-state slot, and a close icon in
 * the top-end corner. Every node opened with startReusableNode is closed by a matching endNode, so
 * the nesting of those calls is the layout tree.
 */
package app.feedback.ui;

import androidx.compose.runtime.MutableState;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.effects.Markers;
import app.navigation3.IconComponents;
import app.navigation3.IndicationDefaults;
import app.navigation3.SurfaceComponents;
import app.navigation3.TextFieldComponents;
import app.search3.ComponentsKt;
import app.search3.MagnifierCallbacks;
import app.theme.AppColorPalettes;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.AlignmentDefaults;
import app.ui.BoxLayoutHelper;
import app.ui.ColumnLayoutHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.PaddingModifiers;
import app.ui.RowLayoutHelper;
import app.ui.SizeModifiers;
import app.ui.SpacerHelper;
import app.ui4.ClickableModifiers;
import composable.Clock;
import core.UnitValue;
import java.util.List;
import draw.ModifierHelpers;
import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;
import graphics.ColorUtils;
import graphics.MatrixMapper;
import androidx.compose.ui.graphics.Shape;
import helpers.HashHelper;
import icons.Icons;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import layout.PositionModifiers;
import modifier.AlignmentNames;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierComposer;
import node.ComposeNodeProperties;
import shape.DpValues;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;

/**
 * Holds the values captured by both lambdas; invoke reads kind on each call to decide which of the
 * two it renders.
 */
public final class ListScreenContent implements ComposableContent {
    /**
     * 0 selects the Surface wrapper; every other value selects the panel body.
     */
    public final int kind;
    /**
     * Its Dp value sets the background's top padding, and the same state object is handed to each
     * item's position callback.
     */
    public final MutableState $emojiPickerPos;
    public final ComposableContent $emptyContent;
    /**
     * Handed to each item's position callback; that callback is rebuilt only when this density
     * differs from the last composition.
     */
    public final Density $fbTheme;
    public final ComposableContent $footerContent;
    /**
     * Elements are cast to EmojiButtonData; each one becomes its own column in the button row.
     */
    public final List $items;
    /**
     * Run when the close icon in the top-end corner is clicked.
     */
    public final Function0 $onClose;
    public final ComposableContent $topContent;

    /**
     * The kind comes last, after the captured values; the kind-0 branch calls this with the same
     * values and 1 to build the Surface content.
     */
    public ListScreenContent(Function0 noArgFunction, MutableState composeStateHolder, ComposableContent composableContent, ComposableContent composableContent2, List offerList, Density density, ComposableContent composableContent3, int i) {
        this.kind = i;
        this.$onClose = noArgFunction;
        this.$emojiPickerPos = composeStateHolder;
        this.$topContent = composableContent;
        this.$footerContent = composableContent2;
        this.$items = offerList;
        this.$fbTheme = density;
        this.$emptyContent = composableContent3;
    }

    @Override
    public final Object invoke(Object objP1, Object objP2) {
        // Both branches treat objP1 as the Composer and objP2 as the boxed changed flags.
        switch(this.kind) {
            case 0:
                Composer $this$Row = (Composer) objP1;
                int $changed = ((Integer) objP2).intValue();
                // When shouldExecute returns false, skipToGroupEnd jumps over this group so the
                // slot table stays in step without rebuilding the Surface.
                if ($this$Row.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier modifierFill = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    long surfaceColor = ((AppColors) $this$Row.consume(AppTheme.LocalAppColors)).surface;
                    // The content lambda wraps a new kind-1 instance with the same fields, so the
                    // panel body below is composed inside this rounded Surface.
                    SurfaceComponents.Surface(modifierFill, DpValues.roundedCorner(20), surfaceColor, 0L, null, 0.0f, Clock.composableLambda(1257311473, new ListScreenContent(this.$onClose, this.$emojiPickerPos, this.$topContent, this.$footerContent, this.$items, this.$fbTheme, this.$emptyContent, 1), $this$Row), $this$Row, 1572870, 56);
                } else {
                    $this$Row.skipToGroupEnd();
                }
                // Both branches return the Unit instance, because the lambda's result is typed as
                // Object.
                return UnitValue.INSTANCE;
            default:
                Composer $this$Box = (Composer) objP1;
                int $changed2 = ((Integer) objP2).intValue();
                Alignment.Horizontal Start = AlignmentNames.start;
                Alignment.Horizontal CenterHorizontally = AlignmentNames.centerHorizontally;
                // Passed as the changed flags to every slot lambda, so each slot gets 0 and works
                // out its own changes.
                Integer numValueOf = 0;
                // The background padding and every item callback share this one state object.
                MutableState stateHolder = this.$emojiPickerPos;
                // Same skip rule as the Surface branch: when the flags allow skipping, the whole
                // panel is left as last composed.
                if ($this$Box.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    Modifier modifierO = PaddingModifiers.windowPadding(ModifierCompanion.INSTANCE);
                    MeasurePolicy boxMeasurePolicyD = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.topStart, false);
                    // Key hash of the current composition position; it is written onto the node
                    // after the node is opened.
                    Integer numValueOf2 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC = ModifierComposer.materialize($this$Box, modifierO);
                    // The same node factory is used for every Box, Column and Row node this method
                    // opens.
                    Function0 factory = ComposeNodeProperties.constructor;
                    // Opens the outer Box. It stays open until the last endNode, so the
                    // background, the main column and the close icon are all its children.
                    $this$Box.startReusableNode();
                    // createNode runs only while the composer is inserting, on first composition.
                    // On recomposition useNode reuses the existing node. Every node below repeats
                    // this choice.
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    // The node's measure policy, composition locals, key hash and materialized
                    // modifier are applied after the node opens and before any child is emitted.
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, boxMeasurePolicyD);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL);
                    ComposeUtils.updateKeyHash($this$Box, numValueOf2, ComposeNodeProperties.setKeyHash);
                    ComposeUtils.applyUpdater($this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC);
                    SpacerHelper spacerHelper = SpacerHelper.INSTANCE;
                    // Places this child at the top centre of the outer Box, through the Box
                    // scope's align.
                    Modifier modifierA = spacerHelper.align(ModifierCompanion.INSTANCE, AlignmentNames.topCenter);
                    Modifier modifierE = modifierA.then(SizeModifiers.fillMaxSize);
                    // Reading the state during composition ties this code to it, so a new Dp value
                    // recomposes and moves the background; for example, 56 dp starts the
                    // background 56 dp below the padded top.
                    float topOffset = ((Dp) stateHolder.getValue()).getValue();
                    // Only the top padding comes from the state; the other three sides are 0.
                    Modifier modifierB = PaddingModifiers.paddingDefault(modifierE, 0.0f, topOffset, 0.0f, 0.0f, 13);
                    // This 20 is reused as the corner radius, the height of the spacer above the
                    // top slot, and the close icon's size.
                    float f = 20;
                    // Clipping before the background call makes the color fill only the rounded
                    // shape, even though the background's own shape is a rectangle.
                    Modifier modifierB2 = ModifierHelpers.clip(modifierB, DpValues.roundedCorner(f));
                    long j = ((AppColors) $this$Box.consume(AppTheme.LocalAppColors)).background;
                    Shape rectangleShape = MatrixMapper.RECTANGLE;
                    Modifier modifierF = ClickableModifiers.background(modifierB2, j, rectangleShape);
                    // This background Box has no children. It is a sibling that comes before the
                    // column and icon in the same Box, so they are drawn over it.
                    BoxLayoutHelper.box(modifierF, $this$Box, 0);
                    Modifier modifierB3 = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    MeasurePolicy columnMeasurePolicyA = ColumnLayoutHelper.columnMeasurePolicy(AlignmentDefaults.columnArrangement, CenterHorizontally, $this$Box, 48);
                    int numValueOf3 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL2 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ModifierComposer.materialize($this$Box, modifierB3);
                    // Main column. It stays open until the three closing endNode calls after the
                    // empty-state box.
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, columnMeasurePolicyA);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL2);
                    HashHelper.applyKeyHash(numValueOf3, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC2);
                    // A 20 dp gap above the top slot.
                    PaddingModifiers.spacer($this$Box, SizeModifiers.height(ModifierCompanion.INSTANCE, f));
                    // This 10 sets the horizontal padding of both slot boxes and the close icon's
                    // inset from the top and end edges.
                    float f2 = 10;
                    Modifier modifierZ = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, f2, 0.0f, 2);
                    MeasurePolicy boxMeasurePolicyD2 = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.topStart, false);
                    int numValueOf4 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL3 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ModifierComposer.materialize($this$Box, modifierZ);
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, boxMeasurePolicyD2);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL3);
                    HashHelper.applyKeyHash(numValueOf4, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC3);
                    ComposableContent composableContent = this.$topContent;
                    // A null topContent still opens and closes an empty replace group. The two
                    // keys differ by one, so the composer treats a slot that appears or disappears
                    // as different content.
                    if (composableContent == null) {
                        $this$Box.startReplaceGroup(831671202);
                        $this$Box.endReplaceGroup();
                    } else {
                        $this$Box.startReplaceGroup(831671203);
                        // The slot is composed inside its padded Box, with 0 as its changed flags.
                        composableContent.invoke($this$Box, numValueOf);
                        $this$Box.endReplaceGroup();
                    }
                    // Closes the top slot's box.
                    $this$Box.endNode();
                    // An 8 dp gap between the top slot and the footer slot.
                    PaddingModifiers.spacer($this$Box, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                    Modifier modifierZ2 = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, f2, 0.0f, 2);
                    MeasurePolicy boxMeasurePolicyD3 = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.topStart, false);
                    int numValueOf5 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL4 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC4 = ModifierComposer.materialize($this$Box, modifierZ2);
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, boxMeasurePolicyD3);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL4);
                    HashHelper.applyKeyHash(numValueOf5, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC4);
                    ComposableContent composableContent2 = this.$footerContent;
                    // Unlike the top slot, both branches share the single endReplaceGroup after
                    // the if, so the group is balanced whether footerContent is null or not.
                    if (composableContent2 == null) {
                        $this$Box.startReplaceGroup(-1208158677);
                    } else {
                        $this$Box.startReplaceGroup(-1208158676);
                        composableContent2.invoke($this$Box, numValueOf);
                    }
                    $this$Box.endReplaceGroup();
                    // Closes the footer slot's box.
                    $this$Box.endNode();
                    Modifier modifierF2 = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    long colorNoWhite = AppColorPalettes.lightSurface;
                    // A full-width strip with a lightSurface background, drawn as a rectangle.
                    Modifier modifierF3 = ClickableModifiers.background(modifierF2, colorNoWhite, rectangleShape);
                    // Only the bottom padding of 18 dp is set, which leaves space under the button
                    // row and the empty-state box.
                    Modifier modifierB4 = PaddingModifiers.paddingDefault(modifierF3, 0.0f, 0.0f, 0.0f, 18, 7);
                    MeasurePolicy columnMeasurePolicyA2 = ColumnLayoutHelper.columnMeasurePolicy(AlignmentDefaults.columnArrangement, Start, $this$Box, 0);
                    int numValueOf6 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL5 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC5 = ModifierComposer.materialize($this$Box, modifierB4);
                    // This column holds the button row and the empty-state box, and is closed by
                    // the second of the three closing endNode calls.
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, columnMeasurePolicyA2);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL5);
                    HashHelper.applyKeyHash(numValueOf6, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC5);
                    Modifier modifierB5 = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The row centres each item column vertically.
                    MeasurePolicy rowMeasurePolicyA = RowLayoutHelper.rowMeasurePolicy(AlignmentDefaults.rowArrangement, AlignmentNames.centerVertically, $this$Box, 6);
                    int numValueOf7 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL6 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC6 = ModifierComposer.materialize($this$Box, modifierB5);
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, rowMeasurePolicyA);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL6);
                    HashHelper.applyKeyHash(numValueOf7, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC6);
                    // One replace group wraps the whole loop and is opened and closed even when
                    // the list is empty; with no items the row simply has no children.
                    $this$Box.startReplaceGroup(-1164502397);
                    // The sentinel that rememberedValue is compared against to tell that nothing
                    // is stored in the slot yet.
                    Object empty = Markers.EMPTY;
                    // One column per item: the button and its clickable label
                    Iterator it = this.$items.iterator();
                    while (it.hasNext()) {
                        // Any element that is not an EmojiButtonData throws ClassCastException
                        // here.
                        EmojiButtonData next = (EmojiButtonData) it.next();
                        MeasurePolicy columnMeasurePolicyA3 = ColumnLayoutHelper.columnMeasurePolicy(AlignmentDefaults.columnArrangement, CenterHorizontally, $this$Box, 48);
                        Integer numValueOf8 = Long.hashCode($this$Box.getCompoundKeyHash());
                        CompositionLocalMap compositionLocalMapL7 = $this$Box.getCurrentCompositionLocalMap();
                        Modifier modifierC7 = ModifierComposer.materialize($this$Box, ModifierCompanion.INSTANCE);
                        // Opens this item's column; the endNode at the end of the loop body closes
                        // it before the next item.
                        $this$Box.startReusableNode();
                        if ($this$Box.getInserting()) {
                            $this$Box.createNode(factory);
                        } else {
                            $this$Box.useNode();
                        }
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, columnMeasurePolicyA3);
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL7);
                        ComposeUtils.updateKeyHash($this$Box, numValueOf8, ComposeNodeProperties.setKeyHash);
                        ComposeUtils.applyUpdater($this$Box, ComposeNodeProperties.keyHashUpdater);
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC7);
                        Density density = this.$fbTheme;
                        // changed compares the density with the value stored from the last
                        // composition, and it runs on every pass so the slot positions stay the
                        // same.
                        boolean changed = $this$Box.changed(density);
                        Object after = $this$Box.rememberedValue();
                        // Recreate the position callback when the density changed or nothing is remembered yet
                        if (changed || after == empty) {
                            // The callback gets the density and the same emojiPickerPos state that
                            // sets the background's top padding, and is stored so later passes
                            // reuse it.
                            after = new MagnifierCallbacks(density, stateHolder, 1);
                            $this$Box.updateRememberedValue(after);
                        }
                        // Attaches the remembered callback to the header through onPositioned.
                        Modifier modifierE2 = PositionModifiers.onPositioned(ModifierCompanion.INSTANCE, (Function1) after);
                        // The header shows the item's unicode and runs the item's onClick.
                        ComponentsKt.SectionHeader(modifierE2, null, next.getUnicode(), false, next.getOnClick(), 0L, $this$Box, 0, 42);
                        // An 8 dp gap between the button and its label.
                        PaddingModifiers.spacer($this$Box, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                        String str = next.getText();
                        AppTypography appTypography = (AppTypography) $this$Box.consume(AppTheme.LocalAppTypography);
                        TextStyle textAppearance = appTypography.getNote();
                        long color = ((AppColors) $this$Box.consume(AppTheme.LocalAppColors)).additionalText;
                        // The clip comes before clickable, so the ripple stays inside the circle.
                        // The 5 dp padding comes after, so it sits inside the clickable area
                        // around the label text.
                        Modifier modifierB6 = ModifierHelpers.clip(ModifierCompanion.INSTANCE, DpValues.CIRCLE);
                        // If the slot holds the EMPTY sentinel, HashHelper.rememberInteraction
                        // supplies the interaction source instead.
                        Object interaction = $this$Box.rememberedValue();
                        if (interaction == empty) {
                            interaction = HashHelper.rememberInteraction($this$Box);
                        }
                        // The label and the header use the same onClick, so tapping either one
                        // runs the same action.
                        Function0 onClick = next.getOnClick();
                        Modifier modifierJ = ClickableModifiers.clickable(modifierB6, (MutableInteractionSource) interaction, IndicationDefaults.ripple(), true, onClick, 24);
                        Modifier modifierX = PaddingModifiers.padding(modifierJ, 5);
                        // The label uses the theme's note style in the additionalText color.
                        TextFieldComponents.text(str, modifierX, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textAppearance, $this$Box, 0, 0, 65528);
                        // Closes this item's column.
                        $this$Box.endNode();
                    }
                    $this$Box.endReplaceGroup();
                    // Closes the button row.
                    $this$Box.endNode();
                    Modifier modifierB7 = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // A full-width box that centres the optional empty-state content under the
                    // row.
                    MeasurePolicy boxMeasurePolicyD4 = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.center, false);
                    Integer numValueOf8 = Long.hashCode($this$Box.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapL7 = $this$Box.getCurrentCompositionLocalMap();
                    Modifier modifierC7 = ModifierComposer.materialize($this$Box, modifierB7);
                    $this$Box.startReusableNode();
                    if ($this$Box.getInserting()) {
                        $this$Box.createNode(factory);
                    } else {
                        $this$Box.useNode();
                    }
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, boxMeasurePolicyD4);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL7);
                    ComposeUtils.updateKeyHash($this$Box, numValueOf8, ComposeNodeProperties.setKeyHash);
                    ComposeUtils.applyUpdater($this$Box, ComposeNodeProperties.keyHashUpdater);
                    ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC7);
                    ComposableContent composableContent3 = this.$emptyContent;
                    // A null emptyContent leaves this box with no children, in an empty replace
                    // group with its own key.
                    if (composableContent3 == null) {
                        $this$Box.startReplaceGroup(-909222893);
                        $this$Box.endReplaceGroup();
                    } else {
                        $this$Box.startReplaceGroup(-909222892);
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        MeasurePolicy columnMeasurePolicyA4 = ColumnLayoutHelper.columnMeasurePolicy(AlignmentDefaults.columnArrangement, Start, $this$Box, 0);
                        int numValueOf9 = Long.hashCode($this$Box.getCompoundKeyHash());
                        CompositionLocalMap compositionLocalMapL8 = $this$Box.getCurrentCompositionLocalMap();
                        Modifier modifierC8 = ModifierComposer.materialize($this$Box, modifier);
                        $this$Box.startReusableNode();
                        if ($this$Box.getInserting()) {
                            $this$Box.createNode(factory);
                        } else {
                            $this$Box.useNode();
                        }
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setMeasurePolicy, columnMeasurePolicyA4);
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setLocals, compositionLocalMapL8);
                        HashHelper.applyKeyHash(numValueOf9, $this$Box, ComposeNodeProperties.setKeyHash, $this$Box, ComposeNodeProperties.keyHashUpdater);
                        ComposeUtils.updateNode($this$Box, ComposeNodeProperties.setModifier, modifierC8);
                        // A 12 dp gap above the empty-state content, inside its own column.
                        PaddingModifiers.spacer($this$Box, SizeModifiers.height(ModifierCompanion.INSTANCE, 12));
                        composableContent3.invoke($this$Box, numValueOf);
                        // Closes the empty-state column, before its replace group ends.
                        $this$Box.endNode();
                        $this$Box.endReplaceGroup();
                    }
                    // These three calls close, in order, the centred empty-state box, the
                    // lightSurface column and the main column.
                    $this$Box.endNode();
                    $this$Box.endNode();
                    $this$Box.endNode();
                    // Close button in the top-end corner
                    Modifier modifierA2 = spacerHelper.align(ModifierCompanion.INSTANCE, AlignmentNames.topEnd);
                    // Top and end padding of 10 dp come before size 20, so the 20 dp icon sits 10
                    // dp in from the top and end edges of the window-padded box.
                    Modifier modifierL = SizeModifiers.size(PaddingModifiers.paddingDefault(modifierA2, 0.0f, f2, f2, 0.0f, 9), f);
                    Modifier modifierB8 = ModifierHelpers.clip(modifierL, DpValues.CIRCLE);
                    Object interaction2 = $this$Box.rememberedValue();
                    Function0 noArgFunction = this.$onClose;
                    // Reuses the remembered interaction source, or gets one from
                    // HashHelper.rememberInteraction when the slot is empty, and runs onClose on
                    // click.
                    Modifier modifierJ2 = ClickableModifiers.clickable(modifierB8, (MutableInteractionSource) (interaction2 == empty ? HashHelper.rememberInteraction($this$Box) : interaction2), IndicationDefaults.ripple(), true, noArgFunction, 24);
                    // The icon has no content description and uses the primaryText color at 50%
                    // alpha.
                    IconComponents.Icon(Icons.closeIcon(), null, modifierJ2, ColorUtils.withAlpha(((AppColors) $this$Box.consume(AppTheme.LocalAppColors)).primaryText, 0.5f), $this$Box, 48, 0);
                    // Closes the outer window-padded Box opened at the start of this branch.
                    $this$Box.endNode();
                } else {
                    // Skipping keeps the previous panel and its slot contents unchanged.
                    $this$Box.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
