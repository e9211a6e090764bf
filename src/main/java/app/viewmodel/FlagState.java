package app.viewmodel;

/**
 * FlagState — Event carrying a boolean flag
 */
public final class FlagState extends UiEvent {
   /**
    * Final and set once, so each event keeps its flag.
    */
   public final boolean enabled;

   public FlagState(boolean enabled) {
      this.enabled = enabled;
   }
}
