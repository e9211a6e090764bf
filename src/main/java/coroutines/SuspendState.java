/*
 * Three marker constants; SearchCollector compares withContext results against
 * COROUTINE_SUSPENDED.
 */
package coroutines;

public enum SuspendState {
	COROUTINE_SUSPENDED,
	UNDECIDED,
	RESUMED;
}
