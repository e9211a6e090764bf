package runtime;

/**
 * The base of app.core.InstanceHolder, an SDK singleton that declares nothing but its instance.
 */
public abstract class BaseInstance {
}
