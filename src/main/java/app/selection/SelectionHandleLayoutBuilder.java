/*
 * Composable body that draws a selection handle, either inside a sized row node or directly on the
 * captured modifier. When size differs from the sentinel constant, it opens a replace group and
 * sizes the modifier from the packed size. It then creates or reuses a row layout node, sets the
 * node's measure policy, locals, key hash and modifier, and draws the handle inside it. Otherwise
 * it draws the handle on the captured modifier under a different group key. In both branches, a
 * VisibilityCheck bound to handler is remembered and rebuilt only when the handler instance
 * changes.
 */
package app.selection;

import app.compose.effects.ComposeEmpty;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.compose.effects.CompositionLocalMap;
import app.compose.effects.EmptySlot;
import app.core.UnitValue;
import app.functions.Function2;
import app.functions.NoArgFunction;
import app.selection.handles.BrushFactory;
import app.ui.Arrangement;
import app.ui.PaddingModifiers;
import app.ui.RowLayoutHelper;
import app.ui.RowMeasurePolicy;
import app.ui.SizeModifiers;
import app.ui.modifier.AlignmentNames;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierComposer;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeConstructor;
import app.ui.node.ComposeNodeProperties;
import app.unit.DpSizeHelper;

public final class SelectionHandleLayoutBuilder implements Function2 {
   public final long size;
   public final boolean isVisible;
   public final Modifier drawState;
   public final HandleSource handler;

    public SelectionHandleLayoutBuilder(long size, boolean isVisible, Modifier drawState, HandleSource handler) {
        this.size = size;
        this.isVisible = isVisible;
        this.drawState = drawState;
        this.handler = handler;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. For
      // example, changed 2 gives 0 and false, and changed 3 gives 1 and true.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long size = this.size;
         boolean isVisible = this.isVisible;
         Modifier modifier = this.drawState;
         HandleSource handler = this.handler;
         EmptySlot empty = ComposeEmpty.EMPTY;
         // 9205357640488583168L is the unspecified size
         if(size != 9205357640488583168L) {
            // The two branches use different replace-group keys, so switching between a real and a
            // sentinel size does not reuse the other branch's slots.
            composer.startReplaceGroup(3458246);
            // isVisible true selects leftArrangement and false selects rightArrangement.
            Arrangement arrangement = isVisible ? PaddingModifiers.leftArrangement : PaddingModifiers.rightArrangement;
            Modifier sized = SizeModifiers.sizeInWithDefaults(modifier, DpSizeHelper.width(size), DpSizeHelper.height(size), 0.0F, 0.0F, 12);
            RowMeasurePolicy measurePolicy = RowLayoutHelper.rowMeasurePolicy(arrangement, AlignmentNames.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, sized);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeConstructor constructor = ComposeNodeProperties.nodeConstructor;
            composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused. The setters below run after this choice, so they always target the current
            // node.
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(composer, ComposeNodeProperties.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, ComposeNodeProperties.setCompositionLocalMap, locals);
            ComposeUtils.setCompositeKeyHash(composer, keyHash, ComposeNodeProperties.setCompositeKeyHash);
            ComposeUtils.applyNodeUpdate(composer, ComposeNodeProperties.applyReuse);
            ComposeUtils.set(composer, ComposeNodeProperties.setModifier, materialized);
            boolean handlerChanged = composer.changedInstance(handler);
            Object remembered = composer.rememberedValue();
            // Rebuilt when the handler instance differs, so the check reads the current
            // HandleSource. This branch uses mode 0, the other branch mode 1.
            if(handlerChanged || remembered == empty) {
               remembered = new VisibilityCheck(handler, 0);
               composer.updateRememberedValue(remembered);
            }

            BrushFactory.drawHandle(6, composer, (NoArgFunction)remembered, ModifierCompanion.INSTANCE, isVisible);
            // The two endGroup calls balance startReusableNode and startReplaceGroup, innermost
            // first.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(4389176);
            boolean handlerChanged = composer.changedInstance(handler);
            Object remembered = composer.rememberedValue();
            if(handlerChanged || remembered == empty) {
               remembered = new VisibilityCheck(handler, 1);
               composer.updateRememberedValue(remembered);
            }

            // Without a size, no row node is created and the handle draws straight onto the
            // captured modifier, with 0 instead of 6 as the first argument.
            BrushFactory.drawHandle(0, composer, (NoArgFunction)remembered, modifier, isVisible);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
