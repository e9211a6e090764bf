package app.error

/**
 * An update request of the RuStore SDK that failed, with the SDK's message.
 */
class AppUpdateError(message: String) : RuntimeException(message)
