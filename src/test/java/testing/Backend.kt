package testing

import stub.StubServer

/** The stub backend of a test class, with the app's settings pointed at it. */
object Backend {
    /** Starts the stub and sets API_HOST to it; [appStart] also sets an AppMetrica key of the form that `App.onCreate` needs. */
    fun start(appStart: Boolean = false): StubServer = StubServer.start().also {
        System.setProperty("API_HOST", it.baseUrl)
        if (appStart) System.setProperty("APPMETRICA_API_KEY", "00000000-0000-4000-8000-000000000000")
    }

    /** Clears the settings and stops [server]. */
    fun stop(server: StubServer) {
        System.clearProperty("API_HOST")
        System.clearProperty("APPMETRICA_API_KEY")
        server.stop()
    }
}
