package app.viewmodel;

import app.model.OfferUI;

import app.state.NavViewModel;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;

/**
 * SuspendLoader — Coroutine body that updates the search state with the given items.
 *
 * Kind 0: stores the ids of the given offers
 * Kind 1: stores the given items
 */
public final class SuspendLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   public final SearchViewModel viewModel;
   public final List items;
   public final int kind;

   public SuspendLoader(SearchViewModel viewModel, List items, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.viewModel = viewModel;
      this.items = items;
   }

   /**
    * Builds a fresh loader through create with the given completion and runs invokeSuspend on it
    * directly. The result is always Unit.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      CoroutineScope obj3 = (CoroutineScope) obj;
      Continuation obj4 = (Continuation) obj2;
      switch (kind) {
         case 0: {
            SuspendLoader loader = (SuspendLoader) create(obj3, obj4);
            Unit unitValue = Unit.INSTANCE;
            loader.invokeSuspend(unitValue);
            return unitValue;
         }
         default: {
            SuspendLoader loader = (SuspendLoader) create(obj3, obj4);
            Unit unitValue = Unit.INSTANCE;
            loader.invokeSuspend(unitValue);
            return unitValue;
         }
      }
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      // The copy keeps the kind, so the same branch runs in the new instance.
      switch (this.kind) {
         case 0:
            return new SuspendLoader(this.viewModel, this.items, completion, 0);
         default:
            return new SuspendLoader(this.viewModel, this.items, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object oResult) {
      int kind = this.kind;
      Unit unitValue = Unit.INSTANCE;
      Object oResult2 = oResult;
      NavViewModel searchViewModel = this.viewModel;
      switch (kind) {
         case 0:
            // rd.a.f runs on the incoming result before any state is read.
            rd.a.f(oResult2);
            ImmutableList sampleQueries = SearchViewModel.SAMPLE_QUERIES;
            SearchState searchState = (SearchState) searchViewModel.getState().getValue();
            Iterable sampleQueryIds = this.items;

               // Map each offer to its ID string
               ArrayList sampleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sampleQueryIds, 10));

               // Each element must be an OfferUI, and any other type throws ClassCastException.
               for (OfferUI offer : (Iterable<OfferUI>) sampleQueryIds) {
                  sampleIds.add(offer.getOffer().getId());
               }

               // Only the ids list is replaced; the other fields keep their values.
               SearchState newState = searchState.copy(searchState.getError(), searchState.getEnabled(), searchState.getShowNotificationDialog(),
                     searchState.getPopularRequests(), l4_2.z(sampleIds), searchState.getStories(), searchState.getSiteInfo());
               searchViewModel.setState(newState);
               return unitValue;

         default:
            rd.a.f(oResult2);
            ImmutableList sampleQueries2 = SearchViewModel.SAMPLE_QUERIES;
            // Kind 1 puts the items into the stories, a different slot than kind 0.
            SearchState state = (SearchState) searchViewModel.getState().getValue();
            searchViewModel.setState(state.copy(state.getError(), state.getEnabled(), state.getShowNotificationDialog(), state.getPopularRequests(), state.getFavoriteIds(), (ImmutableList) this.items, state.getSiteInfo()));
            return unitValue;
      }
   }
}
