package app.install

/** The update info that DispatchFunction kind 8 reads on success of the Play update-info task. */
typealias InstallStatus = com.google.android.play.core.appupdate.AppUpdateInfo
