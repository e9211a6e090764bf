/*
 * A five-second countdown that, when it finishes, writes a modified copy of the search view
 * model's current state and then runs the supplied callback.
 */
package app.search4;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import app.Defaults;

import app.state.FlowStateHolder;

public final class TimeoutTimer extends CountDownTimer {
    public final SearchViewModel viewModel;
    public final Function0 onFinished;

    public TimeoutTimer(SearchViewModel searchViewModel, Function0 noArgFunction) {
        // The timer runs for 5000 ms with a 1000 ms tick interval. Ticks do nothing, so only the
        // finish has an effect.
        super(5000L, 1000L);
        this.viewModel = searchViewModel;
        this.onFinished = noArgFunction;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int defaultsValue = Defaults.zero;
        FlowStateHolder flowStateHolder = this.viewModel;
        flowStateHolder.setState(CommonSearchState.copy((CommonSearchState) flowStateHolder.getMutableState().getValue(), null, null, null, null, null, false, null, false, null, false, false, null, null, false, null, null, false, 245759));
        // The callback runs after the state update, so it sees the new state.
        this.onFinished.invoke();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
