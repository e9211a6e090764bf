package injection;

/**
 * The entry point through which a service's component manager reaches the app component.
 */
public interface AppComponentEntryPoint {
}
