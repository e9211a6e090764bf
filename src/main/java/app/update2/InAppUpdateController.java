package app.update2;

import app.background.ReadOnlyState;

import android.app.Activity;

import app.tasks2.TaskDispatcher;

import ru.selvorio.MainActivity;

public interface InAppUpdateController {
    // State is set to false when the update flow cannot be started
    ReadOnlyState getState();

    /**
     * Must run first. Until it has run, startUpdate and requestUpdateInfo report false and
     * completeUpdate2 does nothing.
     */
    void register(MainActivity activity, TaskDispatcher onComplete);

    /**
     * Starts the Play Core update flow for the given update type.
     *
     * @param activity
     * @param appUpdateType
     */
    void startUpdate(Activity activity, int appUpdateType);

    void requestUpdateInfo();

    /**
     * Completes an update that has finished downloading.
     */
    void completeUpdate2();

    /**
     * Undoes register and cancels background work.
     */
    void release();
}
