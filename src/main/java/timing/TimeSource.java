package timing;

/** A time source; app.core.DefaultPlatformBridge implements it with its clock. No member of it is called in the tree. */
public interface TimeSource {
}
