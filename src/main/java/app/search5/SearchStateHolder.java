package app.search5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Pair;

public final class SearchStateHolder {
	public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow (new Pair (new SearchProgressState (), ""));
	/**
	 * The same object as stateFlow, exposed under a second name.
	 */
	public final MutableStateFlow state = stateFlow;
	/**
	 * The same object again, as the service bridge's event flow.
	 */
	public final MutableStateFlow events = stateFlow;
	/**
	 * The flow of the holder that the running search service was given (set by its onCreate).
	 */
	public static MutableStateFlow updates;
}
