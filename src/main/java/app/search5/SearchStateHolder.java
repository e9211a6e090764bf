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
}
