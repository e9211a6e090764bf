package injection;

/**
 * The entry point through which an activity's component manager reaches its retained component.
 */
public interface ActivityEntryPoint {
}
