package permissions

/** The notification permission's state as a screen tracks it. */
enum class PermissionStatus { PENDING, GRANTED, DENIED }
