package app.viewmodel;

/**
 * ToggleState — Event carrying a boolean toggle flag
 */
public final class ToggleState extends UiEvent {
   /**
    * Final and set once, so each event keeps its toggle value.
    */
   public final boolean enabled;

   public ToggleState(boolean enabled) {
      this.enabled = enabled;
   }
}
