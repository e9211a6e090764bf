package domain

// The app's start-up load of the server's texts (get-constants/ into string_constants).
suspend fun ConfigRepository.load() {
    loadStringConstants()
}
