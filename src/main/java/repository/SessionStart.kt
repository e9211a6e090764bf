package repository

// The app's start-up refresh of the server settings (get-settings/ into the settings table).
suspend fun SessionRepository.start() {
    refreshSettings()
}
