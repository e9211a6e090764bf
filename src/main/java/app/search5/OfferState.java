/*
 * Holds the current OfferSelection, starting at NoOffer, next to a list of selections that starts
 * empty.
 */
package app.search5;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import selection.NoOffer;
import selection.OfferSelection;

// выделяет состояние
public final class OfferState {
	public OfferSelection selection = NoOffer.INSTANCE;
	public final MutableStateFlow<List<OfferSelection>> state = StateFlowKt.MutableStateFlow (CollectionsKt.<OfferSelection>emptyList ());
	/**
	 * collector is a read-only StateFlow view over state, so observers see each list assigned to
	 * state but cannot set one.
	 */
	public final StateFlow collector = FlowKt.asStateFlow (state);
}
