package app.viewmodel;

import app.background.h_2;

import android.os.Build;

import androidx.lifecycle.p0_2;

import app.LifecycleEvent;

import app.search2.StateEffect;

import app.state.NavViewModel;

import nh.StoriesGroup;

import app.swipe.StateMachineLambda;

import cf.p_2;

import com.google.android.gms.internal.measurement.l4_2;

import j8.t_2;

import java.util.ArrayList;

import re.b_2;

import rd.a0_2;

import xe.b0_2;
import xe.m0_2;

/**
 * LifecycleHandler — Flow collector of the search view model; the kind selects what is collected.
 */
public final class LifecycleHandler implements h_2 {
   public final int kind;
   public final SearchViewModel viewModel;

   public LifecycleHandler(SearchViewModel viewModel, final int n) {
      this.kind = n;
      this.viewModel = viewModel;
   }

   /**
    * Kinds 0 to 2 run a coroutine body through b0_2.F in context p_2.a. The default kind handles
    * lifecycle events.
    */
   @Override
   public final Object h(Object p0, vd.c_2 completion) {
      int n = this.kind;
      wd.a suspended = wd.a.COROUTINE_SUSPENDED;
      final Object i = a0_2.a;
      final SearchViewModel viewModel = this.viewModel;
      Object result;
      switch (n) {
         case 0:
            final b_2 offerList2 = (b_2) p0;
            final ef.e_2 dispatcher = m0_2.a;
            result = b0_2.F(p_2.a,
                    new SuspendLoader(viewModel, offerList2, null, 0),
                    completion);
            // A suspended marker is passed upward, and any other result is replaced by Unit.
            return result == suspended ? result : i;
         case 1:
            final boolean booleanValue = (Boolean) p0;
            final ef.e_2 dispatcher2 = m0_2.a;
            result = b0_2.F(p_2.a,
                    new StateEffect(viewModel, booleanValue, null, 4),
                    completion);
            return result == suspended ? result : i;
         case 2:
            // p0 must be a b_2 of StoriesGroup, since any other element type throws on the cast.
            final Iterable iterable = (b_2) p0;
            final ArrayList list = new ArrayList();

            for (final Object next : iterable) {
               // Groups flagged notShowInMain are dropped before the search state receives them.
               if (!((StoriesGroup) next).notShowInMain) {
                  list.add(next);
               }
            }

            final b_2 offerList = l4_2.z(list);
            final ef.e_2 dispatcher3 = m0_2.a;
            result = b0_2.F(p_2.a,
                    new SuspendLoader(viewModel, offerList, null, 1),
                    completion);
            return result == suspended ? result : i;
         default:
            final LifecycleEvent event = (LifecycleEvent) p0;
            final String message = t_2.m("on app lifecycle event | ", event.name());
            final se.a sampleQueries = SearchViewModel.SAMPLE_QUERIES;
            NavViewModel.log(message);

            // Only ordinal 0 acts, and all other events are just logged.
            switch (event.ordinal()) {
               case 0:
                  // The StateMachineLambda is launched only below API level 33, so on newer
                  // platforms nothing starts.
                  if (Build.VERSION.SDK_INT < 33) {
                     final s5.a scope = p0_2.h(viewModel);
                     final ef.e_2 main = m0_2.a;
                     b0_2.w(scope,
                             ef.d_2.c,
                             new StateMachineLambda(viewModel, null, 20), 2);
                  }
                  break;
               default:
                  break;
            }

            return i;
      }
   }
}
