/*
 * Function2 that renders the captured modifier and ComposeLambda through one of two routines
 * chosen by kind, passing along the composer it receives.
 */
package app.selection;

import com.google.android.gms.internal.measurement.g5_2;

import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.compose.lambda.ComposeLambda;
import app.core.UnitValue;
import app.functions.Function2;
import app.skeleton.CoroutineUtils;
import app.ui.modifier.Modifier;

public final class ToolbarPrinter implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final ComposeLambda state;

    public ToolbarPrinter(Modifier modifier, ComposeLambda state, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // kind 0 calls g5_2.b and any other value calls CoroutineUtils.render. Both pass
      // updateChangedFlags(49) and use the caller's changed value only for a cast and null check.
      if(kind == 0){
         int changed = ComposeUtils.updateChangedFlags(49);
         g5_2.b(this.modifier, this.state, composer, changed);
      }else{
         int changed = ComposeUtils.updateChangedFlags(49);
         CoroutineUtils.render(this.modifier, this.state, composer, changed);
      }

      return UnitValue.INSTANCE;
   }
}
