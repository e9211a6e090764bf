/*
 * LifecycleEventObserver that forwards each lifecycle event first to a catch-all callback and then
 * to the callback for that event; every callback receives the event itself. A null callback throws
 * NullPointerException only when its event arrives.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
	public final Function1 onAnyEvent;
	public final Function1 onCreate;
	public final Function1 onStart;
	public final Function1 onResume;
	public final Function1 onPause;
	public final Function1 onStop;
	public final Function1 onDestroy;

	public LifecycleEventDispatcher (final Function1 onAnyEvent, final Function1 onCreate, final Function1 onStart, final Function1 onResume, final Function1 onPause, final Function1 onStop, final Function1 onDestroy) {
		this.onAnyEvent = onAnyEvent;
		this.onCreate = onCreate;
		this.onStart = onStart;
		this.onResume = onResume;
		this.onPause = onPause;
		this.onStop = onStop;
		this.onDestroy = onDestroy;
	}

	@Override public final void onStateChanged (final LifecycleOwner owner, final Lifecycle.Event event) {
		// Runs first for every event, ON_ANY included; ON_PAUSE, for example, calls
		// onAnyEvent(ON_PAUSE) and then onPause(ON_PAUSE).
		onAnyEvent.invoke (event);
		switch (event) {
			case ON_CREATE: onCreate.invoke (event); break;
			case ON_START: onStart.invoke (event); break;
			case ON_RESUME: onResume.invoke (event); break;
			case ON_PAUSE: onPause.invoke (event); break;
			case ON_STOP: onStop.invoke (event); break;
			case ON_DESTROY: onDestroy.invoke (event); break;
			// ON_ANY reaches only onAnyEvent.
			case ON_ANY: break;
			// Reached only for an Event constant not listed above.
			default: throw new NoWhenBranchMatchedException ();
		}
	}
}
