package app.search5;

import app.background.b1_2;
import app.background.r0_2;

import kotlin.Pair;

public final class SearchStateHolder {
	public final b1_2 stateFlow = r0_2.b (new Pair (new SearchProgressState (), ""));
	/**
	 * The same object as stateFlow, exposed under a second name.
	 */
	public final b1_2 state = stateFlow;
}
