package app.update2;

import android.util.Log;

import com.google.android.play.core.install.zza;

/**
 * Listens for install state updates from Play Core.
 */
public final class UpdateStateListener {
    public final InAppUpdateManager controller;

    public UpdateStateListener(InAppUpdateManager controller) {
        this.controller = controller;
    }

    /**
     * Status 2 publishes c as bytes downloaded and b as total bytes. Statuses 5 and 6 query update
     * info again. Status 11 runs the completion callback. Every other status is ignored.
     */
    public final void onStateUpdate(zza state) {
        int updateStatus = state.a;
        if (updateStatus == 2) { // downloading
            controller.bytesDownloaded.updateState(null, state.c);
            controller.bytesTotal.updateState(null, state.b);
        } else if (updateStatus == 5) { // failed
            Log.e("IN_APP_UPDATE_GP_LOG", "Downloading error");
            controller.requestUpdateInfo();
        } else if (updateStatus == 6) { // canceled
            controller.requestUpdateInfo();
        } else if (updateStatus == 11) { // downloaded
            controller.onUpdateComplete.invoke();
        }
    }

}
