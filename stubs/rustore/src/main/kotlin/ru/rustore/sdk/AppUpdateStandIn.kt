// A plain stand-in for RuStore's app-update SDK (see RuStoreStandIn.kt).
package ru.rustore.sdk.appupdate.model

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}

object InstallStatus {
    const val UNKNOWN = 0
    const val DOWNLOADED = 1
    const val DOWNLOADING = 2
    const val FAILED = 3
    const val PENDING = 5
}

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
    const val SILENT = 2
}

class AppUpdateInfo(val updateAvailability: Int, val availableVersionCode: Long)

class InstallState(val installStatus: Int)

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var type = AppUpdateType.IMMEDIATE
        fun appUpdateType(type: Int): Builder = apply { this.type = type }
        fun build(): AppUpdateOptions = AppUpdateOptions(type)
    }
}
