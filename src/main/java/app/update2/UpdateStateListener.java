/*
 * Turns Play Core install-state callbacks into updates on its InAppUpdateManager: progress counts
 * while downloading, a fresh update-info query after a failure or cancellation, and the completion
 * callback once downloaded. Every other status is ignored.
 */
package app.update2;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Listens for install state updates from Play Core.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateManager controller;

    public UpdateStateListener(InAppUpdateManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int updateStatus = state.installStatus();
        if (updateStatus == 2) { // downloading
            // Both counts are replaced on each downloading callback, so the flows hold the latest
            // report.
            controller.bytesDownloaded.setValue(state.bytesDownloaded());
            controller.bytesTotal.setValue(state.totalBytesToDownload());
        } else if (updateStatus == 5) { // failed
            Log.e("IN_APP_UPDATE_GP_LOG", "Downloading error");
            // Re-querying republishes resultState from the current availability.
            controller.requestUpdateInfo();
        } else if (updateStatus == 6) { // canceled
            controller.requestUpdateInfo();
        } else if (updateStatus == 11) { // downloaded
            controller.onUpdateComplete.invoke();
        }
    }

}
