package app.update2;

import app.background.ChannelFlowSink;
import app.background.CollectorState;
import app.background.ReadOnlyState;

import app.binding.ServiceConnector;

import app.bridge2.SearchStateStore;
import app.bridge2.TaskSource;
import app.bridge2.ThreadPools;

import app.compose.effects.UpdateStarter;

import app.context.ContextUtils;

import app.coroutines.CoroutineContexts;
import app.coroutines.CoroutineLauncher;
import app.coroutines.ParentJob;

import ui.dispatch2.DispatchFunction;

import app.flow.ProviderFactory;

import app.functions.NoArgFunction;

import app.install.UpdateInstallException;

import app.playcore.ListenerRegistry;
import app.playcore.PlayCoreComponent;
import app.playcore.PlayCoreFactory;
import app.playcore.PlayCoreManager;
import app.playcore.ServiceCall;
import app.playcore.UpdateService;

import app.schedulers.DefaultDispatcher;
import app.schedulers.IoDispatcher;

import app.scope.LaunchScope;

import app.service.ServiceHolder;
import app.service.SizeModifiers;

import app.taskutil.TaskResults;

import app.tasks.ServiceLogger;
import app.tasks.TaskListener;

import app.tasks2.TaskDispatcher;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ru.selvorio.MainActivity;

/**
 * Results go to resultState, and every early failure path posts false there. Download progress
 * goes to bytesDownloaded and bytesTotal, which both start at 0.
 */
public final class InAppUpdateManager implements InAppUpdateController {
    public final CollectorState resultState;
    public final CollectorState bytesDownloaded;
    public final CollectorState bytesTotal;
    public final LaunchScope scope;
    public PlayCoreManager updateManager;
    public NoArgFunction onUpdateComplete;
    public final UpdateStateListener installListener;
    public final ReadOnlyState stateFlow;

    public InAppUpdateManager() {
        DefaultDispatcher defaultDispatcher = CoroutineContexts.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        ParentJob job = CoroutineLauncher.createJob();
        // All background work runs on the IO dispatcher under one job, so release can cancel it
        // with a single call.
        scope = CoroutineLauncher.createScope(ContextUtils.plus(ioDispatcher, job));
        resultState = ChannelFlowSink.create(null);
        Long zero = 0L;
        bytesDownloaded = ChannelFlowSink.create(zero);
        bytesTotal = ChannelFlowSink.create(zero);
        // A downloaded status runs this default callback until register replaces it with
        // onComplete.
        onUpdateComplete = new ProviderFactory(11);
        installListener = new UpdateStateListener(this);
        stateFlow = new ReadOnlyState(resultState);
        // These two wrappers are not kept; getState exposes only resultState.
        new ReadOnlyState(bytesDownloaded);
        new ReadOnlyState(bytesTotal);
    }

    @Override
    public final ReadOnlyState getState() {
        return stateFlow;
    }

    @Override
    public final void register(MainActivity activity, TaskDispatcher onComplete) {
        Context context = activity;
        PlayCoreComponent component;
        // The class lock makes concurrent register calls share one component, created on the first
        // call.
        synchronized (PlayCoreFactory.class) {
            if (PlayCoreFactory.instance == null) {
                // The application context is preferred; the activity is used only when that
                // context is null.
                Context applicationContext = activity.getApplicationContext();
                ServiceHolder serviceHolder = new ServiceHolder(
                        applicationContext != null ? applicationContext : context, '\0');
                PlayCoreFactory.instance = new PlayCoreComponent(serviceHolder);
            }
            component = PlayCoreFactory.instance;
        }
        PlayCoreManager updateManager = (PlayCoreManager) component.managerProvider.get();
        UpdateStateListener installListener = this.installListener;
        // Locks are taken manager first, then registry, and release takes them in the same order.
        synchronized (updateManager) {
            ListenerRegistry registry = updateManager.listenerRegistry;
            synchronized (registry) {
                registry.logger.info("registerListener");
                if (installListener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                registry.listeners.add(installListener);
                registry.updateRegistration();
            }
        }
        this.onUpdateComplete = onComplete;
        this.updateManager = updateManager;
    }

    @Override
    public final void release() {
        // If register never ran there is no listener to remove, so only the scope is cancelled.
        PlayCoreManager updateManager = this.updateManager;
        if (updateManager != null) {
            UpdateStateListener installListener = this.installListener;
            synchronized (updateManager) {
                ListenerRegistry registry = updateManager.listenerRegistry;
                synchronized (registry) {
                    registry.logger.info("unregisterListener");
                    if (installListener == null) {
                        throw new NullPointerException("Unregistered Play Core listener should not be null.");
                    }
                    registry.listeners.remove(installListener);
                    registry.updateRegistration();
                }
            }
        }
        CoroutineLauncher.cancel(scope, null);
    }

    /**
     * @param activity
     * @param appUpdateType
     *
     */
    @Override
    public final void startUpdate(Activity activity, int appUpdateType) {
        // A finishing or destroyed activity cannot host the update flow, so the result is false.
        if (activity.isFinishing() || activity.isDestroyed()) {
            resultState.updateState(null, false);
            return;
        }
        PlayCoreManager updateManager = this.updateManager;
        if (updateManager == null) {
            resultState.updateState(null, false);
            return;
        }
        SearchStateStore task = updateManager.getAppUpdateInfo();
        if (task == null) {
            resultState.updateState(null, false);
            return;
        }
        // Both callbacks run on the main executor. On success UpdateStarter launches the flow for
        // this activity and type; on failure MarketRedirectCallback receives the activity.
        TaskListener onSuccess = new TaskListener(14,
                new UpdateStarter(activity, this, appUpdateType, 2));
        SizeModifiers mainExecutor = ThreadPools.mainExecutor;
        task.addOnSuccessListener(mainExecutor, onSuccess);
        task.addOnFailureListener(mainExecutor, new MarketRedirectCallback(this, activity));
    }

    @Override
    public final void requestUpdateInfo() {
        PlayCoreManager updateManager = this.updateManager;
        if (updateManager != null) {
            SearchStateStore task = updateManager.getAppUpdateInfo();
            if (task != null) {
                TaskListener onSuccess = new TaskListener(15,
                        new DispatchFunction(8, this));
                SizeModifiers mainExecutor = ThreadPools.mainExecutor;
                task.addOnSuccessListener(mainExecutor, onSuccess);
                task.addOnFailureListener(mainExecutor, new TaskListener(16, this));
                return;
            }
        }
        resultState.updateState(null, false);
    }

    @Override
    public final void completeUpdate2() {
        PlayCoreManager updateManager = this.updateManager;
        if (updateManager != null) {
            UpdateService updateService = updateManager.updateService;
            String packageName = updateManager.context.getPackageName();
            ServiceConnector connection = updateService.connection;
            if (connection == null) {
                // No service connection: log the error and fail the request
                ServiceLogger logger = UpdateService.logger;
                Object[] args = {-9};
                // Level 6 is Log.ERROR. The message is only formatted when that level is loggable
                // for the tag.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", ServiceLogger.format(logger.tag, "onError(%d)", args));
                }
                TaskResults.failed(new UpdateInstallException(-9));
                return;
            }
            UpdateService.logger.info("completeUpdate(%s)", packageName);
            TaskSource taskSource = new TaskSource();
            ServiceCall call = new ServiceCall(updateService, taskSource, taskSource, packageName, 1);
            // The call is posted to the connection's handler, so it runs on that handler's thread
            // rather than the caller's.
            ServiceCall postedCall = new ServiceCall(connection, taskSource, taskSource, call, 2);
            connection.getHandler().post(postedCall);
        }
    }
}
