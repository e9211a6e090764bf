package app.search5;

import app.background.b1_2;
import app.background.m0_2;
import app.background.r0_2;

import kotlin.collections.EmptyList;

import selection.NoOffer;
import selection.OfferSelection;

// выделяет состояние
public final class OfferState {
	/**
	 * Starts at NoOffer rather than null, and the state starts as an empty list.
	 */
	public OfferSelection selection = NoOffer.INSTANCE;
	public final b1_2 state = r0_2.b (EmptyList.INSTANCE);
	public final m0_2 collector = new m0_2 (state);
}
