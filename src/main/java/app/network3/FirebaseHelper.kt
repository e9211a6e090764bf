package app.network3

/**
 * The Firebase Performance side of the shops' response times (the app builds one, with no
 * arguments, for the response time tracker). The tracker keeps it but calls nothing on it yet.
 */
class FirebaseHelper
