package injection;

/**
 * The entry point through which the retained holder reaches the retained component's lifecycle.
 */
public interface RetainedLifecycleEntryPoint {
}
