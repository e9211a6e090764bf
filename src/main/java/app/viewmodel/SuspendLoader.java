package app.viewmodel;

import app.model.OfferUI;

import app.state.NavViewModel;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;

import re.b_2;

import rd.a0_2;

import ge.e_2;

import xd.i_2;

import xe.y_2;

/**
 * SuspendLoader — Coroutine body that updates the search state with the given items.
 *
 * Kind 0: stores the ids of the given offers
 * Kind 1: stores the given items
 */
public final class SuspendLoader extends i_2 implements e_2 {

   public final SearchViewModel viewModel;
   public final b_2 items;
   public final int kind;

   public SuspendLoader(SearchViewModel viewModel, b_2 items, vd.c_2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.viewModel = viewModel;
      this.items = items;
   }

   /**
    * Builds a fresh loader through l with the given completion and runs n on it directly. The
    * result is always Unit.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      y_2 obj3 = (y_2) obj;
      vd.c_2 obj4 = (vd.c_2) obj2;
      switch (kind) {
         case 0: {
            SuspendLoader loader = (SuspendLoader) l(obj3, obj4);
            a0_2 unitValue = a0_2.a;
            loader.n(unitValue);
            return unitValue;
         }
         default: {
            SuspendLoader loader = (SuspendLoader) l(obj3, obj4);
            a0_2 unitValue = a0_2.a;
            loader.n(unitValue);
            return unitValue;
         }
      }
   }

   @Override
   public final vd.c_2 l(Object obj, vd.c_2 completion) {
      // The copy keeps the kind, so the same branch runs in the new instance.
      switch (this.kind) {
         case 0:
            return new SuspendLoader(this.viewModel, this.items, completion, 0);
         default:
            return new SuspendLoader(this.viewModel, this.items, completion, 1);
      }
   }

   @Override
   public final Object n(Object oResult) {
      int kind = this.kind;
      a0_2 unitValue = a0_2.a;
      Object oResult2 = oResult;
      NavViewModel searchViewModel = this.viewModel;
      switch (kind) {
         case 0:
            // rd.a.f runs on the incoming result before any state is read.
            rd.a.f(oResult2);
            se.a sampleQueries = SearchViewModel.SAMPLE_QUERIES;
            SearchState searchState = (SearchState) searchViewModel.state.getValue();
            Iterable sampleQueryIds = this.items;

               // Map each offer to its ID string
               ArrayList sampleIds = new ArrayList<>(sd.n_2.S(sampleQueryIds, 10));

               // Each element must be an OfferUI, and any other type throws ClassCastException.
               for (OfferUI offer : (Iterable<OfferUI>) sampleQueryIds) {
                  sampleIds.add(offer.offer.id);
               }

               // Only the ids list is supplied here, with the other object arguments null and 111
               // as the last argument.
               SearchState newState = SearchState.copy(
                     searchState, null, false, false, l4_2.z(sampleIds), null, null, 111);
               searchViewModel.setState(newState);
               return unitValue;

         default:
            rd.a.f(oResult2);
            se.a sampleQueries2 = SearchViewModel.SAMPLE_QUERIES;
            // Kind 1 puts the items into a different slot than kind 0 and passes 95 as the last
            // argument.
            searchViewModel.setState(SearchState.copy((SearchState) searchViewModel.state.getValue(), null, false, false, null, this.items, null, 95));
            return unitValue;
      }
   }
}
