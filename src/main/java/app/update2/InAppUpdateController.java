package app.update2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import android.app.Activity;

import ru.selvorio.MainActivity;

public interface InAppUpdateController {
    // State is set to false when the update flow cannot be started
    StateFlow<Boolean> getState();

    /**
     * Must run first. Until it has run, startUpdate and requestUpdateInfo report false and
     * completeUpdate2 does nothing.
     */
    void register(MainActivity activity, Function0<?> onComplete);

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
