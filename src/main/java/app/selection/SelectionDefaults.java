/*
 * Shares one ComposeStyle, built at class load from SelectionFactory with argument 1.
 */
package app.selection;

import app.compose.effects.ComposeStyle;

public abstract class SelectionDefaults {
   public static final ComposeStyle defaultStyle;

   static {
      SelectionFactory factory = new SelectionFactory(1);
      defaultStyle = new ComposeStyle(factory);
   }

}
