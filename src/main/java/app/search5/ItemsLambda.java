/*
 * A two-argument suspend lambda whose caseId chooses which list it builds from the stored list.
 * invoke makes a fresh instance through create and runs invokeSuspend on it at once, so each call
 * works on its own object. The body never suspends and returns the finished list directly.
 */
package app.search5;

import app.model.Offer;
import app.model.OfferUI;
import app.model.OffersGroupBase;
import app.model.OffersGroupUi;
import app.model.VisibilityState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ItemsLambda	extends SuspendLambda implements Function2<Object, Object, Object> {
	@Override public final Object invoke (final Object obj, final Object obj2) {
		switch (caseId) {
			// Both branches do the same thing; create ignores the scope argument, so only the
			// completion is carried over.
			case 0: return ((ItemsLambda)create ((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend (Unit.INSTANCE);
			default: return ((ItemsLambda)create ((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend (Unit.INSTANCE);
		}
	}
	@Override public final Continuation create (final Object obj, final Continuation completion) {
		switch (caseId) {
			// The new instance shares the same list reference and keeps the same caseId.
			case 0: return new ItemsLambda (index, completion, 0);
			default: return new ItemsLambda (index, completion, 1);
		}
	}

	// 0: пары (видимое предложение, логотип сайта); иначе: id сайтов групп
	@Override public final Object invokeSuspend (final Object obj) {
		switch (caseId) {
			case 0: {
				// Rethrows if the lambda was started with a failure result; a normal input is
				// otherwise ignored.
				ResultKt.throwOnFailure (obj);
				final ArrayList result = new ArrayList ();
				// Each element must be an OffersGroupBase; an element of another type throws
				// ClassCastException when the loop reaches it.
				for (OffersGroupBase overGroup : (Iterable<OffersGroupBase>)index) {
					final VisibilityState shown = VisibilityState.Shown;
					List items;
					if (overGroup instanceof OffersGroupUi) {
						final OffersGroupUi group = (OffersGroupUi)overGroup;
						final ArrayList visible = new ArrayList ();
						for (Object offer : group.getOffers ()) {
							// Only offers whose visibility is exactly Shown are kept; a group with
							// offers Shown, another state, Shown yields two pairs, both carrying
							// the group's logo.
							if (((Offer)offer).getVisibility () == shown) visible.add (offer);
						}
						// Sized from visible, which is a Collection, so the capacity equals the
						// count of shown offers.
						final ArrayList pairs = new ArrayList (CollectionsKt.collectionSizeOrDefault (visible, 10));
						items = pairs;
						final int size = visible.size ();
						int i = 0;
						while (i < size) {
							final Offer offer = (Offer)visible.get (i);
							i++;
							pairs.add (new Pair (offer, group.getSiteInfo ().getLogo ()));
						}
					} else if (overGroup instanceof OfferUI) {
						final OfferUI offerUi = (OfferUI)overGroup;
						final Offer offer = offerUi.getOffer ();
						// A single OfferUI adds one pair with its own site's logo, or nothing if
						// its offer is not Shown.
						if (offer.getVisibility () == shown) items = CollectionsKt.listOf (new Pair (offer, offerUi.getSiteInfo ().getLogo ()));
						else items = EmptyList.INSTANCE;
					} else items = EmptyList.INSTANCE;
					// Pairs are appended group by group, so result keeps the input order.
					CollectionsKt.addAll (result, items);
				}
				return result;
			}
			default: {
				ResultKt.throwOnFailure (obj);
				// One id per group in iteration order; repeated ids stay repeated, and every
				// element must be an OffersGroupUi.
				final Collection result = new ArrayList (CollectionsKt.collectionSizeOrDefault (index, 10));
				for (OffersGroupUi arg1 : (Iterable<OffersGroupUi>)index) result.add (new Integer (arg1.getSiteInfo ().getId ()));
				return result;
			}
		}
	}

	public final int caseId;
	public final List index;
	public ItemsLambda (final List index, final Continuation completion, final int caseId) {
		// Arity 2 matches the Function2 interface this lambda implements.
		super (2, completion);
		this.caseId = caseId;
		this.index = index;
	}
}
