package app.update

/** DispatchFunction kind 8's target: the Play update manager, whose update state it sets (InAppUpdateManager.requestUpdateInfo). */
typealias UpdateStateHolder = app.update2.InAppUpdateManager
