/*
 * Collects values from several flows of the search view model and applies them to its state, with
 * kind choosing the meaning of each value. Kinds 0, 1 and 2 hand their value to a coroutine body
 * run on the main dispatcher through withContext. The caller resumes only after that body
 * finishes, or receives the suspended marker. The default kind logs each lifecycle event and may
 * start background work.
 */
package app.viewmodel;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.LifecycleEvent;

import app.state.NavViewModel;

import nh.StoriesGroup;

import app.swipe.StateMachineLambda;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * LifecycleHandler — Flow collector of the search view model; the kind selects what is collected.
 */
public final class LifecycleHandler implements FlowCollector<Object> {
   /**
    * 0 for offer lists, 1 for the push setting, 2 for story groups, and any other value for
    * lifecycle events.
    */
   public final int kind;
   public final SearchViewModel viewModel;

   public LifecycleHandler(SearchViewModel viewModel, final int n) {
      this.kind = n;
      this.viewModel = viewModel;
   }

   /**
    * Kinds 0 and 2 run a coroutine body with withContext on the main dispatcher; kind 1 sets the
    * push switch in the state. The default kind handles lifecycle events.
    */
   @Override
   public final Object emit(Object p0, Continuation completion) {
      int n = this.kind;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      final Object i = Unit.INSTANCE;
      final SearchViewModel viewModel = this.viewModel;
      Object result;
      switch (n) {
         case 0:
            final List offerList2 = (List) p0;
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // SuspendLoader kind 0 reads each element as an OfferUI and stores their ids, so p0
            // must be a list of offers.
            result = BuildersKt.withContext(Dispatchers.getMain(),
                    new SuspendLoader(viewModel, offerList2, null, 0),
                    completion);
            // The suspended marker is passed up so the caller suspends as well. Otherwise the
            // collector reports Unit.
            return result == suspended ? result : i;
         case 1:
            final boolean booleanValue = (Boolean) p0;
            final CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
            // The push switch of the state follows the stored setting (StateEffect kind 4).
            result = BuildersKt.withContext(Dispatchers.getMain(),
                    new app.search2.StateEffect(viewModel, booleanValue, null, 4),
                    completion);
            return result == suspended ? result : i;
         case 2:
            // p0 must be a list of StoriesGroup, since any other element type throws on the cast.
            final Iterable iterable = (Iterable) p0;
            final ArrayList list = new ArrayList();

            // Keeps only groups whose notShowInMain is false. For example, from three groups where
            // one has the flag set, two remain, in their original order.
            for (final Object next : iterable) {
               if (!((StoriesGroup) next).getNotShowInMain()) {
                  list.add(next);
               }
            }

            // The filtered list becomes the ImmutableList that SuspendLoader kind 1 stores as the
            // stories.
            final ImmutableList offerList = l4_2.z(list);
            final CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
            result = BuildersKt.withContext(Dispatchers.getMain(),
                    new SuspendLoader(viewModel, offerList, null, 1),
                    completion);
            return result == suspended ? result : i;
         default:
            // p0 must be a LifecycleEvent, because the cast throws for any other type.
            final LifecycleEvent event = (LifecycleEvent) p0;
            final String message = "on app lifecycle event | " + event.name();
            final ImmutableList sampleQueries = SearchViewModel.SAMPLE_QUERIES;
            NavViewModel.Companion.log(message);

            // Only the event at ordinal 0 triggers extra work; all other events are only logged.
            switch (event.ordinal()) {
               case 0:
                  // Below API level 33, a StateMachineLambda of kind 20 is launched on the IO
                  // dispatcher within the view model's scope. It is not awaited, so emit returns
                  // Unit straight away.
                  if (Build.VERSION.SDK_INT < 33) {
                     final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                     final CoroutineDispatcher main = Dispatchers.getDefault();
                     BuildersKt.launch(scope,
                             Dispatchers.getIO(), CoroutineStart.DEFAULT,
                             new StateMachineLambda(viewModel, null, 20));
                  }
                  break;
               default:
                  break;
            }

            return i;
      }
   }
}
