/*
 * Drives Play Core in-app updates and reports the outcome through resultState, which getState
 * exposes read-only. register must run first, because it creates the AppUpdateManager and attaches
 * installListener; before that, startUpdate and requestUpdateInfo only publish false, and
 * completeUpdate2 does nothing. installListener feeds download progress into bytesDownloaded and
 * bytesTotal, re-queries update info after a failed or canceled download, and calls
 * onUpdateComplete once a download finishes. release detaches the listener and cancels the
 * coroutine scope.
 */
package app.update2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.selvorio.MainActivity;

import ui.dispatch2.DispatchFunction;

public final class InAppUpdateManager implements InAppUpdateController {
    public final MutableStateFlow<Boolean> resultState;
    public final MutableStateFlow<Long> bytesDownloaded;
    public final MutableStateFlow<Long> bytesTotal;
    public final CoroutineScope scope;
    public AppUpdateManager updateManager;
    public Function0<?> onUpdateComplete;
    public final UpdateStateListener installListener;
    public final StateFlow<Boolean> stateFlow;

    public InAppUpdateManager() {
        Job job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
        // null means no result has been published yet; false means the flow could not start or no
        // update is available.
        resultState = StateFlowKt.MutableStateFlow(null);
        Long zero = 0L;
        bytesDownloaded = StateFlowKt.MutableStateFlow(zero);
        bytesTotal = StateFlowKt.MutableStateFlow(zero);
        // A no-op default, so a downloaded status that arrives before register calls nothing.
        onUpdateComplete = () -> Unit.INSTANCE;
        installListener = new UpdateStateListener(this);
        stateFlow = FlowKt.asStateFlow(resultState);
        FlowKt.asStateFlow(bytesDownloaded);
        FlowKt.asStateFlow(bytesTotal);
    }

    @Override
    public final StateFlow<Boolean> getState() {
        return stateFlow;
    }

    @Override
    public final void register(MainActivity activity, Function0<?> onComplete) {
        Context context = activity;
        Context applicationContext = activity.getApplicationContext();
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(
                applicationContext != null ? applicationContext : context);
        updateManager.registerListener(this.installListener);
        this.onUpdateComplete = onComplete;
        this.updateManager = updateManager;
    }

    @Override
    public final void release() {
        AppUpdateManager updateManager = this.updateManager;
        if (updateManager != null) {
            // The listener is unregistered only if register has run; the scope is cancelled either
            // way.
            updateManager.unregisterListener(this.installListener);
        }
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * @param activity
     * @param appUpdateType
     *
     */
    @Override
    public final void startUpdate(Activity activity, int appUpdateType) {
        // A finishing or destroyed activity cannot host the update flow, so false is published
        // without querying Play Core.
        if (activity.isFinishing() || activity.isDestroyed()) {
            resultState.setValue(false);
            return;
        }
        AppUpdateManager updateManager = this.updateManager;
        if (updateManager == null) {
            resultState.setValue(false);
            return;
        }
        Task<AppUpdateInfo> task = updateManager.getAppUpdateInfo();
        // Both callbacks run on the main executor. On success the flow starts for this activity
        // and type when an update is there for that type; on failure MarketRedirectCallback opens
        // the store page.
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainExecutor, info -> {
            int availability = info.updateAvailability();
            // Availability 2 or 3 is not enough on its own; the requested update type must also be
            // allowed for this update.
            if ((availability == 2 || availability == 3) && info.isUpdateTypeAllowed(appUpdateType)) {
                // The task returned by startUpdateFlow is not observed, so resultState stays
                // unchanged when the flow starts.
                updateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(appUpdateType));
            } else {
                resultState.setValue(false);
            }
        });
        MarketRedirectCallback redirect = new MarketRedirectCallback(this, activity);
        task.addOnFailureListener(mainExecutor, redirect::openPlayStore);
    }

    @Override
    public final void requestUpdateInfo() {
        AppUpdateManager updateManager = this.updateManager;
        if (updateManager != null) {
            Task<AppUpdateInfo> task = updateManager.getAppUpdateInfo();
            // DispatchFunction kind 8: only availability 2 (available) or 3 (an update in
            // progress) publishes true; any other availability, or a failure, publishes false.
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            // DispatchFunction kind 8 is built for this manager and is invoked with the
            // AppUpdateInfo on success.
            task.addOnSuccessListener(mainExecutor, new DispatchFunction(8, this)::invoke);
            task.addOnFailureListener(mainExecutor, e -> resultState.setValue(false));
            return;
        }
        // Before register there is nothing to query, so false is published at once.
        resultState.setValue(false);
    }

    @Override
    public final void completeUpdate2() {
        // Before register this call has no effect.
        AppUpdateManager updateManager = this.updateManager;
        if (updateManager != null) {
            // Without a connection to the store's update service the task fails with code -9,
            // logged by the library under the tag PlayCore.
            updateManager.completeUpdate();
        }
    }
}
