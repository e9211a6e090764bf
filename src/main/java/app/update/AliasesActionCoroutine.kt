package app.update

/** An update's availability is the update status itself (NOT_AVAILABLE, AVAILABLE_NOT_NECESSARY, AVAILABLE_NECESSARY). */
typealias UpdateAvailability = UpdateStatus
