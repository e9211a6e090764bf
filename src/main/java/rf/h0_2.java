package rf;

/**
 * The member-less interface that http.EmptyInterceptor implements; no okhttp type free of abstract
 * members matches it (Interceptor needs intercept, EventListener is a class), so it stands here alone.
 */
public interface h0_2 {
}
