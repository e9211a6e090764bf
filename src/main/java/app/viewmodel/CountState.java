package app.viewmodel;

/**
 * CountState
 * Wraps an integer value in a single-field class.
 */
public final class CountState extends UiEvent {
   /**
    * Any int is accepted, including zero and negatives, and nothing is checked.
    */
   public final int count;

   public CountState(int count) {
      this.count = count;
   }
}
