package app.viewmodel;

/**
 * SimpleState
 * Events without data, available as shared instances.
 */
public final class SimpleState extends UiEvent {
   /**
    * No fields and no equals, so these three differ only by identity.
    */
   public static final SimpleState stateOne = new SimpleState();
   public static final SimpleState stateTwo = new SimpleState();
   public static final SimpleState stateThree = new SimpleState();
}
